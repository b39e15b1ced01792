/*
 * Wraps Universal-Image-Loader's DisplayImageOptions. Callers set the Builder's public fields
 * directly, and build copies them into the library's own builder and wraps the result.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/** Universal-Image-Loader display options, set field by field through the Builder. */
public class ImageDisplayOptions {
    public final DisplayImageOptions options;

    ImageDisplayOptions(DisplayImageOptions options) {
        this.options = options;
    }

    public static class Builder {
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        public boolean considerExifParams;
        /**
         * The defaults are a fresh BitmapFactory.Options and power-of-2 in-sample scaling. The
         * flags start false, and the loading image resource starts at 0.
         */
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        public BitmapDisplayer displayer;
        public ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        public int imageResOnLoading;

        public ImageDisplayOptions build() {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .cacheInMemory(cacheInMemory)
                    .cacheOnDisk(cacheOnDisk)
                    .considerExifParams(considerExifParams)
                    .decodingOptions(decodingOptions)
                    .imageScaleType(imageScaleType)
                    .showImageOnLoading(imageResOnLoading);
            // A null displayer is not passed on, so the library builder's default displayer is
            // kept.
            if (displayer != null) {
                builder.displayer(displayer);
            }
            return new ImageDisplayOptions(builder.build());
        }
    }
}
