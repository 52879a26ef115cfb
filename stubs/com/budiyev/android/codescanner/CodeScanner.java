/*
 * Opens the camera synchronously on the first startPreview. It decodes each preview frame under
 * the lock, on the thread that delivers it, and stops the preview at the first code found; the
 * library itself decodes on a worker thread.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.Result;

import java.io.IOException;

/**
 * Replacement for the QR scanner library (not served): the scanner. It opens the camera on the
 * first {@link #startPreview()}, decodes its preview frames with ZXing and, on the first code
 * found, stops the preview and tells the decode callback. A later {@link #startPreview()} scans again.
 */
public class CodeScanner {
    public final Object lock = new Object();
    public DecodeCallback decodeCallback;
    public boolean initialized;
    public boolean previewActive;
    public DecoderWrapper decoderWrapper;
    public final SurfaceHolder surfaceHolder;
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            synchronized (lock) {
                if (initialized && previewActive) {
                    showPreview();
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            synchronized (lock) {
                if (initialized && previewActive) {
                    stopPreviewInternal(true);
                }
            }
        }
    };

    private final Camera.PreviewCallback frameCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] frame, Camera camera) {
            DecodeCallback callback;
            Result result;
            synchronized (lock) {
                if (!initialized || !previewActive) {
                    return;
                }
                Camera.Size size = camera.getParameters().getPreviewSize();
                result = decoderWrapper.decoder.decode(frame, size.width, size.height);
                if (result == null) {
                    return;
                }
                callback = decoderWrapper.decoder.callback;
                stopPreviewInternal(false);
            }
            if (callback != null) {
                // The callback runs here on the frame's thread, after the lock is released,
                // whereas the library calls it on its decoder worker thread.
                callback.onDecoded(result);
            }
        }
    };

    public CodeScanner(Context context, CodeScannerView view) {
        surfaceHolder = view.surface.getHolder();
    }

    public void setDecodeCallback(DecodeCallback callback) {
        synchronized (lock) {
            decodeCallback = callback;
            DecoderWrapper wrapper = decoderWrapper;
            if (initialized && wrapper != null) {
                wrapper.decoder.callback = callback;
            }
        }
    }

    public void startPreview() {
        synchronized (lock) {
            if (!initialized) {
                decoderWrapper = new DecoderWrapper(Camera.open(), new DecoderWrapper.Decoder(decodeCallback));
                initialized = true;
                surfaceHolder.addCallback(surfaceCallback);
            }
            if (!previewActive) {
                previewActive = true;
                showPreview();
            }
        }
    }

    private void showPreview() {
        Camera camera = decoderWrapper.camera;
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            return;
        }
        camera.setPreviewCallback(frameCallback);
        camera.startPreview();
    }

    /** Stops the camera's preview; {@code internal} keeps it wanted, to come back with the surface. */
    public void stopPreviewInternal(boolean internal) {
        Camera camera = decoderWrapper.camera;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        if (!internal) {
            previewActive = false;
        }
    }

    public void releaseResources() {
        synchronized (lock) {
            if (initialized) {
                if (previewActive) {
                    stopPreviewInternal(false);
                }
                decoderWrapper.camera.release();
                decoderWrapper = null;
                initialized = false;
            }
        }
    }
}
