package unnamed;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

/** What an ad worker keeps for one session: its request count and statistics. */
public class AdSessionRecord {
    public int requestCount;
    private final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

    public int getRequestCount() {
        return requestCount;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }
}
