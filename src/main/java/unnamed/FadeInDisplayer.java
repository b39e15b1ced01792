package unnamed;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/** Fades images in over the given milliseconds. */
public class FadeInDisplayer extends FadeInBitmapDisplayer {
    public FadeInDisplayer(int durationMillis) {
        super(durationMillis);
    }
}
