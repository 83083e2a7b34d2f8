// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): camera events; every method is optional.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onCameraOpened() {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(byte[] jpeg) {
    }
}
