// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): whether videos record sound.
package com.otaliastudios.cameraview;

public enum Audio {
    OFF, ON
}
