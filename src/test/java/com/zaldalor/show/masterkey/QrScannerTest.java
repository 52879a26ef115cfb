/*
 * Feeds a camera preview frame holding a QR code to each of the two scanner screens: the
 * Activities one and the root-package one. A WIFI: text must become a network suggestion on the
 * app's WifiManager and finish the screen. Other text is only toasted and leaves the preview
 * stopped until the scanner view is tapped. Frames reach the screen through the preview callback
 * the scanner set on its camera, so the screen must have started its preview during setup.
 */
package com.zaldalor.show.masterkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Both scanner screens: a camera frame holding a QR code is decoded and acted on. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {
    private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.WIFI_SERVICE);

    /** Shows the screen's camera a preview frame (NV21) holding a QR code of the text. */
    private static void showCode(CodeScanner scanner, String text) throws Exception {
        Camera camera = scanner.decoderWrapper.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // The NV21 frame is a full luminance plane of width*height bytes plus a chroma plane half
        // that size. For a 640 by 480 preview that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so the image stays grey-scale; the loop below overwrites the
        // whole luminance plane.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // The code fills the top-left side-by-side square. Dark modules are 0; everything
                // else is 255, including the strip beyond the square on the longer axis.
                frame[y * size.width + x] = x < side && y < side && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // Runs what the main thread has queued, so anything the decode callback posted there is
        // done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CodeScanner rootScanner(Activity screen) throws Exception {
        // The root-package screen keeps its scanner in a private field, unlike the Activities
        // screen's public scanner, so it is read by reflection.
        Field field = QrScannerActivity.class.getDeclaredField("mCodeScanner");
        field.setAccessible(true);
        return (CodeScanner) field.get(screen);
    }

    private void assertJoinedHome(Activity screen) {
        List<WifiNetworkSuggestion> suggestions = wifi.getNetworkSuggestions();
        assertEquals("Home", suggestions.get(0).getSsid());
        assertEquals("secret123", suggestions.get(0).getPassphrase());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wifiCodeJoinsTheNetworkAndCloses() throws Exception {
        com.zaldalor.show.masterkey.Activities.QrScannerActivity screen =
                Robolectric.setupActivity(com.zaldalor.show.masterkey.Activities.QrScannerActivity.class);
        showCode(screen.scanner, "WIFI:S:Home;T:WPA;P:secret123;;");
        assertJoinedHome(screen);
    }

    @Test
    public void rootScreenJoinsTheNetworkAndCloses() throws Exception {
        QrScannerActivity screen = Robolectric.setupActivity(QrScannerActivity.class);
        showCode(rootScanner(screen), "WIFI:S:Home;T:WPA;P:secret123;;");
        assertJoinedHome(screen);
    }

    @Test
    public void fieldsInAnyOrderAndAColonInThePasswordAreRead() throws Exception {
        QrScannerActivity root = Robolectric.setupActivity(QrScannerActivity.class);
        showCode(rootScanner(root), "WIFI:T:WPA;P:sec:ret;S:Home;;");
        // Both screens share the one WifiManager, so these reads of get(0) after the second scan
        // expect that scan's suggestion to come first.
        assertEquals("Home", wifi.getNetworkSuggestions().get(0).getSsid());
        assertEquals("sec:ret", wifi.getNetworkSuggestions().get(0).getPassphrase());
        com.zaldalor.show.masterkey.Activities.QrScannerActivity screen =
                Robolectric.setupActivity(com.zaldalor.show.masterkey.Activities.QrScannerActivity.class);
        // In this code text the colon is escaped as \: and must come back as a plain colon; the
        // root screen above was given it unescaped.
        showCode(screen.scanner, "WIFI:P:pass\\:word;S:Home;T:WPA;;");
        assertEquals("Home", wifi.getNetworkSuggestions().get(0).getSsid());
        assertEquals("pass:word", wifi.getNetworkSuggestions().get(0).getPassphrase());
    }

    @Test
    public void otherTextIsOnlyToastedAndATapScansAgain() throws Exception {
        com.zaldalor.show.masterkey.Activities.QrScannerActivity screen =
                Robolectric.setupActivity(com.zaldalor.show.masterkey.Activities.QrScannerActivity.class);
        showCode(screen.scanner, "hello world");
        assertEquals("hello world", ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.getNetworkSuggestions().isEmpty());
        assertFalse(screen.isFinishing());
        // The preview stops after a decode, so no further frame is decoded until it is started
        // again.
        assertFalse(screen.scanner.previewActive);

        screen.findViewById(R.id.scanner_view).performClick();
        assertTrue(screen.scanner.previewActive);
    }
}
