package com.vallezo.informer.tools.ui.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs a camera preview and hands its frames to a detector. Frames are analysed one at a time on a
 * background thread; frames that arrive meanwhile are dropped.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    private final Detector<?> detector;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int requestedWidth = 1024;
    private int requestedHeight = 768;
    private float requestedFps = 30.0f;
    private String focusMode;
    private String flashMode;

    private Camera camera;
    private HandlerThread processingThread;
    private int frameId;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    /** Builds a camera source for one detector. */
    public static class Builder {
        private final CameraSource source;

        public Builder(Context context, Detector<?> detector) {
            source = new CameraSource(detector);
        }

        /** One of Camera.CameraInfo.CAMERA_FACING_BACK or CAMERA_FACING_FRONT. */
        public Builder setFacing(int facing) {
            source.facing = facing;
            return this;
        }

        /** The supported preview size nearest to this one is used. */
        public Builder setRequestedPreviewSize(int width, int height) {
            source.requestedWidth = width;
            source.requestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            source.requestedFps = fps;
            return this;
        }

        /** A Camera.Parameters focus mode, or null for the camera's default. */
        public Builder setFocusMode(String mode) {
            source.focusMode = mode;
            return this;
        }

        /** A Camera.Parameters flash mode, or null for the camera's default. */
        public Builder setFlashMode(String mode) {
            source.flashMode = mode;
            return this;
        }

        public CameraSource build() {
            return source;
        }
    }

    /** Opens the camera and starts its preview on the holder's surface. */
    public synchronized void start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        int id = cameraId();
        if (id < 0) {
            throw new IOException("No camera faces " + (facing == Camera.CameraInfo.CAMERA_FACING_BACK ? "back" : "front"));
        }
        Camera opened = Camera.open(id);
        if (opened == null) {
            throw new IOException("The camera could not be opened");
        }
        try {
            Camera.Parameters parameters = opened.getParameters();
            Camera.Size size = nearestSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            int[] range = nearestFpsRange(parameters.getSupportedPreviewFpsRange());
            if (range != null) {
                parameters.setPreviewFpsRange(range[0], range[1]);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            if (focusMode != null && parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(focusMode)) {
                parameters.setFocusMode(focusMode);
            }
            if (flashMode != null && parameters.getSupportedFlashModes() != null
                    && parameters.getSupportedFlashModes().contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
            opened.setParameters(parameters);
            opened.setPreviewDisplay(holder);
            startProcessing(opened);
            opened.startPreview();
        } catch (IOException | RuntimeException e) {
            opened.release();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        camera = opened;
    }

    /** Stops the preview and closes the camera; start may be called again. */
    public synchronized void stop() {
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (processingThread != null) {
            processingThread.quitSafely();
            processingThread = null;
        }
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        stop();
        detector.release();
    }

    /** Zooms in (scale above 1) or out (below 1) where the camera supports zoom. */
    public synchronized void doZoom(float scale) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        int zoom = Math.round((parameters.getZoom() + 1) * scale) - 1;
        parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
        camera.setParameters(parameters);
    }

    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private Camera.Size nearestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int diff = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private int[] nearestFpsRange(List<int[]> ranges) {
        int wanted = (int) (requestedFps * 1000);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff) {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /** One buffer circulates: a frame is analysed, then its buffer goes back to the camera. */
    private void startProcessing(final Camera opened) {
        final Camera.Size size = opened.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        processingThread = new HandlerThread("CameraSource");
        processingThread.start();
        final Handler handler = new Handler(processingThread.getLooper());
        opened.addCallbackBuffer(new byte[width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1]);
        opened.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, final Camera cam) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Frame frame = new Frame.Builder()
                                .setImageData(ByteBuffer.wrap(data), width, height, ImageFormat.NV21)
                                .setId(frameId++)
                                .setTimestampMillis(System.currentTimeMillis())
                                .build();
                        synchronized (CameraSource.this) {
                            // A frame left from a stopped camera is dropped: release() frees the
                            // detector right after stop().
                            if (camera == cam) {
                                detector.receiveFrame(frame);
                                cam.addCallbackBuffer(data);
                            }
                        }
                    }
                });
            }
        });
    }
}
