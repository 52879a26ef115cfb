package com.budiyev.android.codescanner;

import android.content.Context;

import qrscanner.DecoderWrapper;
import qrscanner.ScanController;

/** Replacement for the QR scanner library (not served): the scanner of {@link ScanController} under the library's name. */
public class CodeScanner extends ScanController {
    public CodeScanner(Context context, CodeScannerView view) {
        super(context, view);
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
}
