/*
 * Runs as an Action0 that opens a file path in another app. It turns the path into a URI with
 * AppCommonUtils.getFileUri, sets the given or detected MIME type, grants read access, copies the
 * boolean extras and starts the view intent. Every outcome returns UnitValue.INSTANCE, including a
 * path with no URI and a type no app opens.
 */
package com.elravo.filemanager.extensions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import unnamed.Action0;
import unnamed.AppCommonUtils;
import unnamed.UnitValue;

/** Opens a path with the app that handles its type (through a chooser when forced). */
public class OpenPathTask implements Action0<UnitValue> {
    private final Activity activity;
    private final String path;
    private final String appPackageName;
    private final String mimeType;
    /**
     * Each entry becomes a boolean extra on the intent. The map must be non-null; an empty map
     * adds nothing.
     */
    private final HashMap<String, Boolean> extras;
    private final boolean forceChooser;

    public OpenPathTask(Activity activity, String path, String appPackageName, String mimeType,
            HashMap<String, Boolean> extras, boolean forceChooser) {
        this.activity = activity;
        this.path = path;
        this.appPackageName = appPackageName;
        this.mimeType = mimeType;
        this.extras = extras;
        this.forceChooser = forceChooser;
    }

    @Override
    public UnitValue invoke() {
        Uri uri = AppCommonUtils.getFileUri(activity, path, appPackageName);
        // No URI for the path, so nothing is started.
        if (uri == null) {
            return UnitValue.INSTANCE;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An empty mimeType means the type is detected from the URI; a null one throws
        // NullPointerException here.
        intent.setDataAndType(uri, mimeType.isEmpty() ? AppCommonUtils.getMimeType(activity, uri) : mimeType);
        // Lets the receiving app read the content URI without having its own access to it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        for (Map.Entry<String, Boolean> extra : extras.entrySet()) {
            intent.putExtra(extra.getKey(), extra.getValue());
        }
        try {
            // With forceChooser the system picker shows every time, with no title and no
            // remembered default app.
            activity.startActivity(forceChooser ? Intent.createChooser(intent, null) : intent);
        } catch (Exception e) {
            // no app opens this type
        }
        return UnitValue.INSTANCE;
    }
}
