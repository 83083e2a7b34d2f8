// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): the camera failure CameraListener.onCameraError takes (the plain device of CameraView never fails).
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
}
