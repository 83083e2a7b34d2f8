// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): decodes a JPEG off the main thread and hands the bitmap (null if undecodable) back on it.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public class CameraUtils {
    public static void decodeBitmap(final byte[] source, final BitmapCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Bitmap bitmap = source == null ? null : BitmapFactory.decodeByteArray(source, 0, source.length);
            main.post(() -> callback.onBitmapReady(bitmap));
        }, "CameraUtils-decode").start();
    }
}
