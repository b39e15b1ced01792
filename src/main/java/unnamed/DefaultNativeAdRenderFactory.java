/*
 * Factory that builds a new DefaultAdRender from the context and parent view group on every call,
 * whatever style or ad is passed in.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;

/**
 * @description: 默认广告渲染工厂方法
 */
public final class DefaultNativeAdRenderFactory implements INativeAdRenderFactory {

    /**
     * Shared instance. The factory holds no instance state, so one object can serve every caller.
     */
    public static final DefaultNativeAdRenderFactory instance = new DefaultNativeAdRenderFactory();

    @Override
    public final INativeAdRender getNativeAdRender(int style, Context context, ViewGroup viewGroup, NativeAd nativeAd) {
        DefaultAdRender render = new DefaultAdRender(context, viewGroup);
        for (int i = 0; i < 10; i++) {
        }
        return render;
    }
}
