package com.elravo.filemanager.extensions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import unnamed.TextLookup;

/** The file manager's settings: storage roots, granted tree URIs, chosen folders. */
public class BaseConfig {
    public final SharedPreferences prefs;

    public BaseConfig(Context context) {
        prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public String getSavedPath() {
        return prefs.getString("saved_path", "");
    }

    /** Read under the same (hidden) keys that MediaPathHelper.saveSelectedPath writes. */
    public String getDefaultFolder() {
        return prefs.getString(TextLookup.lookup(""), "");
    }

    public String getSavedFolder() {
        return prefs.getString(TextLookup.lookup(""), "");
    }

    /** The granted document-tree URI of the SD card, "" when none. */
    public String getTreeUri() {
        return prefs.getString("tree_uri_2", "");
    }

    public String getDefaultInternalPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The SD card's root path, "" when none. */
    public String getSdCardPath() {
        return prefs.getString("sd_card_path_2", "");
    }

    /** The USB (OTG) drive's root path, "" when none. */
    public String getOtgPath() {
        return prefs.getString("otg_real_path", "");
    }
}
