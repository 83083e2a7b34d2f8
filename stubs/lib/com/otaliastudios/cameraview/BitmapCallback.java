// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): receives a decoded bitmap.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
