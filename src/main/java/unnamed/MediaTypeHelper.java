/*
 * Maps file extensions to MIME types through a fixed table loaded once when the class loads. The
 * image and video checks are read from the MIME prefix. Any extension not listed gives an empty
 * type, so it counts as neither image nor video. The audio extensions are kept apart in their own
 * list.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** MIME types and media kinds by file extension. */
public final class MediaTypeHelper {
    /**
     * These are held with leading dots, unlike the keys of the table below.
     */
    private static final String[] AUDIO = {".mp3", ".wav", ".aac", ".flac", ".m4a", ".ogg", ".amr", ".wma", ".mid"};
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        String[][] table = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"jpe", "image/jpeg"}, {"png", "image/png"},
                {"gif", "image/gif"}, {"bmp", "image/bmp"}, {"webp", "image/webp"}, {"heic", "image/heic"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"}, {"webm", "video/webm"},
                {"avi", "video/x-msvideo"}, {"mov", "video/quicktime"}, {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"},
                {"aac", "audio/aac"}, {"flac", "audio/flac"}, {"m4a", "audio/mp4"}, {"ogg", "audio/ogg"},
                {"amr", "audio/amr"}, {"wma", "audio/x-ms-wma"}, {"mid", "audio/midi"}, {"txt", "text/plain"},
                {"pdf", "application/pdf"}, {"zip", "application/zip"},
                {"apk", "application/vnd.android.package-archive"}};
        for (String[] row : table) {
            TYPES.put(row[0], row[1]);
        }
    }

    private MediaTypeHelper() {
    }

    /** The MIME type for the path's extension, "" when unknown. */
    public static String getMimeType(String path) {
        // The extension is lowercased in Locale.US, so the lookup ignores case and does not depend
        // on the device language.
        String type = TYPES.get(AppCommonUtils.getFileExtension(path).toLowerCase(Locale.US));
        return type == null ? "" : type;
    }

    public static boolean isImage(String path) {
        return getMimeType(path).startsWith("image/");
    }

    public static boolean isVideo(String path) {
        return getMimeType(path).startsWith("video/");
    }

    /** The audio file extensions. */
    public static String[] audioExtensions() {
        // A copy is returned so that callers cannot change the shared array.
        return AUDIO.clone();
    }
}
