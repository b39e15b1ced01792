package unnamed;

import android.os.Environment;

import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;

import java.io.File;

/** Builds junk items from the file tree. */
public class GarbageFactory {
    /** The scan can run: external storage is mounted. */
    public static boolean isReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** An item holding the count and byte size of the files in node (0 when it is missing). */
    public static SecondLevelGarbageInfo buildGarbageInfo(FileNode node, boolean keepFiles) {
        SecondLevelGarbageInfo info = new SecondLevelGarbageInfo();
        add(info, node);
        return info;
    }

    private static void add(SecondLevelGarbageInfo info, File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                add(info, child);
            }
        } else if (file.isFile()) {
            info.setFilesCount(info.getFilesCount() + 1);
            info.setGarbageSize(info.getGarbageSize() + file.length());
        }
    }
}
