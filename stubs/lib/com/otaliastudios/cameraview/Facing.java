// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): which camera to use.
package com.otaliastudios.cameraview;

public enum Facing {
    BACK, FRONT
}
