package com.xs.lib_base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * desc 运行时权限
 */
public class PermissionUtil {

    /**
     * Requests, under requestCode, those of permissions not granted yet; the answer arrives in the
     * activity's onRequestPermissionsResult. Returns true when all were granted already.
     */
    public static boolean checkAndRequestPermission(Activity activity, int requestCode, String[] permissions) {
        List<String> lacking = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                lacking.add(permission);
            }
        }
        if (lacking.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, lacking.toArray(new String[0]), requestCode);
        return false;
    }
}
