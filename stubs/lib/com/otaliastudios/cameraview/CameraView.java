// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): the camera preview view.
// No camera device is driven in this build: start() and capturePicture() report a CameraException to
// the listeners (on the main thread) and no frames reach the processors.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private Facing facing = Facing.BACK;
    private Audio audio = Audio.ON;
    private final List<CameraListener> listeners = new ArrayList<>();
    private final List<FrameProcessor> processors = new ArrayList<>();
    private boolean started;

    public CameraView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void addFrameProcessor(FrameProcessor processor) {
        if (processor != null) processors.add(processor);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) return;
        started = true;
        reportError("No camera device in this build");
    }

    public void stop() {
        if (!started) return;
        started = false;
        for (CameraListener l : new ArrayList<>(listeners)) l.onCameraClosed();
    }

    public void destroy() {
        stop();
        listeners.clear();
        processors.clear();
    }

    public void capturePicture() {
        reportError("No camera device in this build: no picture taken");
    }

    private void reportError(String message) {
        final CameraException e = new CameraException(message);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) l.onCameraError(e);
        });
    }
}
