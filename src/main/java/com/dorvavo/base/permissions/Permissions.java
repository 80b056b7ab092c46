/*
 * At startup, checks which needed runtime permissions are missing and requests only those, in a
 * single system prompt.
 */
package com.dorvavo.base.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * Runtime permissions the app asks for at startup.
 */
public class Permissions {

    /**
     * Match this code in onRequestPermissionsResult to tell the startup answer apart from other
     * permission requests.
     */
    public static final int REQUEST_STARTUP_PERMISSIONS = 100;

    /**
     * Issues and their pages are stored on external storage.
     */
    private static final String[] STARTUP_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Asks for the startup permissions the app does not hold yet; the system shows its dialog and
     * the answer goes to the activity's onRequestPermissionsResult. Does nothing when all are held.
     */
    public static void checkStartupPermissions(Activity activity) {
        // Only missing permissions are requested, so a user who has already granted storage is not
        // asked again. With one entry in the list, missing holds zero or one item.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : STARTUP_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_STARTUP_PERMISSIONS);
        }
    }
}
