package com.budiyev.android.codescanner;

import android.hardware.Camera;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/** Replacement for the QR scanner library (not served): the open camera and the decoder of its frames. */
public class DecoderWrapper {
    public final Camera camera;
    public final Decoder decoder;

    public DecoderWrapper(Camera camera, Decoder decoder) {
        this.camera = camera;
        this.decoder = decoder;
    }

    /** Decodes QR codes in preview frames (NV21, whose first plane is the luminance) with ZXing. */
    public static class Decoder {
        public DecodeCallback callback;
        private final QRCodeReader reader = new QRCodeReader();

        public Decoder(DecodeCallback callback) {
            this.callback = callback;
        }

        public Result decode(byte[] frame, int width, int height) {
            PlanarYUVLuminanceSource source =
                    new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
            try {
                return reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                return null;
            } finally {
                reader.reset();
            }
        }
    }
}
