package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Replacement for the QR scanner library (not served): told of each decoded code. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
