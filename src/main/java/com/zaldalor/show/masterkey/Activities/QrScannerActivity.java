/*
 * Runs a camera QR scanner whose decode results go to a ScanResultCallback that holds this
 * activity. onCreate builds the CodeScanner, keeps a WifiManager in a public field, and installs
 * the callback under the scanner's lock. onResume starts the preview, and onPause stops it and
 * frees the camera, so both rely on onCreate having created the scanner.
 */
package com.zaldalor.show.masterkey.Activities;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecoderWrapper;
import com.zaldalor.show.masterkey.R;

import compat.ViewClickAction;

import helpers.QrScannerHelper;

import scanning.ScanResultCallback;

public class QrScannerActivity extends AppCompatActivity {
    public WifiManager wifiManager;
    public String[] ssidList;
    public String[] passwordList;
    public CodeScanner scanner;

    public QrScannerActivity() {
        // Created only for its effect on this activity.
        new QrScannerHelper(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        TextView tv = findViewById(R.id.result);
        scanner = new CodeScanner(this, scannerView);
        wifiManager = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);
        ScanResultCallback callback = new ScanResultCallback(26, this);
        // Under scanner.lock the callback is stored and, if the scanner is already initialized,
        // also copied into its existing decoder, so that decoder does not keep an earlier
        // callback.
        synchronized (scanner.lock) {
            scanner.decodeCallback = callback;
            if (scanner.initialized) {
                DecoderWrapper decoderWrapper = scanner.decoderWrapper;
                if (decoderWrapper != null) {
                    decoderWrapper.decoder.callback = callback;
                }
            }
        }
        scannerView.setOnClickListener(new ViewClickAction(4, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        scanner.startPreview();
    }

    @Override
    public final void onPause() {
        // An uninitialized scanner holds nothing to release; for an active preview, the surface
        // callback is removed before the preview is stopped and resources are freed.
        if (scanner.initialized) {
            if (scanner.previewActive) {
                scanner.surfaceHolder.removeCallback(scanner.surfaceCallback);
                scanner.stopPreviewInternal(false);
            }
            scanner.releaseResources();
        }
        super.onPause();
    }
}
