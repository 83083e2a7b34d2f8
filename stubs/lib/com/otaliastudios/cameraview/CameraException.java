// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): a camera failure reported to CameraListener.onCameraError.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }

    public CameraException(Throwable cause) {
        super(cause);
    }
}
