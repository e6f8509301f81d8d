package com.xs.lib_base.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * desc Bitmap 工具
 */
public class BitmapUtils {

    /**
     * Writes bitmap to path as a JPEG; the parent directory must exist. Returns false when writing
     * failed.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        try (FileOutputStream fos = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
