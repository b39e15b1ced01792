package unnamed;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.HashMap;

/** Base of the Baidu ad loaders: a load runs loadAfterInit(); helpers for request parameters and bidding prices. */
public abstract class BaiduAdLoader extends AdLoader {
    public BaiduAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem position,
                         IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, adSource, position, adListener, adWorkerParams, requestId);
    }

    @Override
    protected void loadAd() {
        loadAfterInit();
    }

    public abstract void loadAfterInit();

    public RequestParameters.Builder newRequestParametersBuilder() {
        return new RequestParameters.Builder();
    }

    /** Baidu's eCPM level as a price; 0 when it is not a number. */
    public double toEcpmPrice(String ecpmLevel) {
        try {
            return Double.parseDouble(ecpmLevel);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The winning eCPM of the last lost bidding, as a whole number. */
    public String getWinEcpm() {
        return String.valueOf(Math.round(winnerEcpm));
    }

    /** What Baidu is told about the winner of a lost bidding: its ad network and eCPM. */
    public HashMap<String, Object> getAuctionInfo(AdLoader winner) {
        HashMap<String, Object> info = new HashMap<>();
        if (winner != null) {
            info.put("adn", winner.getSource() == null ? null : winner.getSource().getSourceType());
            info.put("ecpm", winner.getEcpm());
        }
        return info;
    }
}
