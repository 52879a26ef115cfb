package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/** Replacement for the QR scanner library (not served): the view that holds the camera preview's surface. */
public class CodeScannerView extends FrameLayout {
    public final SurfaceView surface;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
