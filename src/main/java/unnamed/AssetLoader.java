package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Loads a Lottie composition from the app's assets (stand-in: checks that the asset is there). */
public final class AssetLoader {
    private AssetLoader() {
    }

    public static LoadResult load(Context context, String fileName) {
        LoadResult result = new LoadResult();
        try (InputStream in = context.getAssets().open(fileName)) {
            result.value = new CompositionData();
        } catch (IOException e) {
            result.value = null;
        }
        return result;
    }
}
