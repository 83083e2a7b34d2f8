// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): one preview frame handed to a FrameProcessor.
package com.otaliastudios.cameraview;

public class Frame {
    private final byte[] data;
    private final long time;
    private final int rotation;
    private final Size size;
    private final int format;

    public Frame(byte[] data, long time, int rotation, Size size, int format) {
        this.data = data;
        this.time = time;
        this.rotation = rotation;
        this.size = size;
        this.format = format;
    }

    public byte[] getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public int getRotation() {
        return rotation;
    }

    public Size getSize() {
        return size;
    }

    public int getFormat() {
        return format;
    }
}
