// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): receives preview frames.
package com.otaliastudios.cameraview;

public interface FrameProcessor {
    void process(Frame frame);
}
