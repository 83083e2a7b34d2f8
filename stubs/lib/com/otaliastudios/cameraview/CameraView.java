// Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only 2.x, a different API, is served): the camera preview view.
// A plain device, as a camera with nothing but a plain wall in view. Without the camera permission, start()
// asks its activity for it and stays closed; with it, start() opens it (onCameraOpened on the
// main thread), then frame processors get plain grey NV21 preview frames on a background thread while it
// runs, and capturePicture() hands the listeners a plain grey JPEG on the main thread. No face is ever in view.
package com.otaliastudios.cameraview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraView extends FrameLayout {
    private static final int PERMISSION_REQUEST = 100;
    private Facing facing = Facing.BACK;
    private Audio audio = Audio.ON;
    private final List<CameraListener> listeners = new ArrayList<>();
    private final List<FrameProcessor> processors = new ArrayList<>();
    private volatile Thread preview;
    private boolean started;
    private final Size previewSize = new Size(640, 480);
    private final Handler main = new Handler(Looper.getMainLooper());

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
        if (processor == null) return;
        synchronized (processors) {
            processors.add(processor);
        }
    }

    public void start() {
        if (started) return;
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Context context = getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (context instanceof Activity) ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST);
            return;
        }
        started = true;
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) l.onCameraOpened();
        });
        preview = new Thread(this::preview, "CameraView-frames");
        preview.start();
    }

    /** About ten frames a second while started, in one reused buffer as a camera reuses its own. */
    private void preview() {
        int pixels = previewSize.getWidth() * previewSize.getHeight();
        byte[] buffer = new byte[pixels * 3 / 2];
        Arrays.fill(buffer, (byte) 0x80);
        while (preview == Thread.currentThread()) {
            Frame frame = new Frame(buffer, System.currentTimeMillis(), 0, previewSize, ImageFormat.NV21);
            synchronized (processors) {
                for (FrameProcessor p : processors) p.process(frame);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void stop() {
        if (!started) return;
        started = false;
        preview = null;
        for (CameraListener l : new ArrayList<>(listeners)) l.onCameraClosed();
    }

    public void destroy() {
        stop();
        listeners.clear();
        synchronized (processors) {
            processors.clear();
        }
    }

    public void capturePicture() {
        if (!started) return;
        Bitmap picture = Bitmap.createBitmap(previewSize.getWidth(), previewSize.getHeight(), Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) l.onPictureTaken(jpeg.toByteArray());
        });
    }
}
