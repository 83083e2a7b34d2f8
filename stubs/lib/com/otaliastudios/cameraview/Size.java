// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): a width and height in pixels.
package com.otaliastudios.cameraview;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
