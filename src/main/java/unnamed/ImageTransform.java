/*
 * Contract for applying a transform to an ImageView at a left/top offset.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTransform {

    void applyTransform(ImageView view, float left, float top);

}
