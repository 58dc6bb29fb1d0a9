/*
 * Checks runtime permissions with ContextCompat.checkSelfPermission and returns one boolean; it
 * never asks for any permission itself.
 */
package com.solveria.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * checkStoragePermission is true only when camera, read storage and write storage are all granted.
 */
public class PermissionUtils {

    /**
     * The && chain stops at the first permission not granted, so once camera or read storage is
     * missing the later ones are not checked.
     */
    public static boolean checkStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
