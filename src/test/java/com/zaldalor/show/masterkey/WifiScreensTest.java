/*
 * Exercises the Wi-Fi info and network-list screens against Robolectric's shadow Wi-Fi and
 * location managers. Each test starts with Wi-Fi, location, GPS and fine-location permission all
 * on, then may turn one off to reach that screen's prompt. Dialogs are found as the latest one
 * shown and their buttons pressed, with the main looper idled so posted work finishes. The network
 * list is fed fake scan results before launch. Joining a network is checked both in the configured
 * networks and in the rows WifiDBHelper saved.
 */
package com.zaldalor.show.masterkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.zaldalor.show.masterkey.Activities.WifiInfoActivity;
import com.zaldalor.show.masterkey.Activities.WifiNetworksActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WifiScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void wifiGpsAndPermissionOn() {
        wifi.setWifiEnabled(true);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static AlertDialog dialog() {
        // The cast expects the app to show androidx AlertDialogs; any other dialog type fails here
        // with ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infoShowsTheDhcpDetailsAsLines() {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x6401A8C0; // 192.168.1.100, little-endian
        dhcp.gateway = 0x0101A8C0;
        // DhcpInfo keeps each IPv4 address with its first octet in the low byte. 0x00FFFFFF read
        // low byte first is FF, FF, FF, 00, which is 255.255.255.0.
        dhcp.netmask = 0x00FFFFFF;
        dhcp.dns1 = 0x08080808;
        dhcp.leaseDuration = 86400;
        shadowOf(wifi).setDhcpInfo(dhcp);
        WifiInfoActivity screen = Robolectric.setupActivity(WifiInfoActivity.class);
        assertEquals("IP Address: 192.168.1.100", text(screen.IP_address));
        assertEquals("Default Gateway: 192.168.1.1", text(screen.Default_GateWay));
        assertEquals("Subnet Mask: 255.255.255.0", text(screen.Subnet_mask));
        assertEquals("DNS 1: 8.8.8.8", text(screen.DNS1));
        assertEquals("Lease Time: 86400 s", text(screen.Lease_time));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private WifiNetworksActivity networksWith(String... ssids) {
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : ssids) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            results.add(result);
        }
        // The results are set before the activity is created, so its first scan already sees them.
        shadowOf(wifi).setScanResults(results);
        WifiNetworksActivity screen = Robolectric.setupActivity(WifiNetworksActivity.class);
        idle();
        return screen;
    }

    private void joinFirstWith(WifiNetworksActivity screen, String password) {
        shadowOf(screen.scanResultsListView).performItemClick(0);
        // Callers must put Home first, because this checks that the dialog opened for it.
        assertEquals("Home", text(dialog().findViewById(R.id.textSSID1)));
        screen.passkey.setText(password);
        dialog().findViewById(R.id.okButton).performClick();
    }

    @Test
    public void scanResultsFillTheListAndATappedNetworkIsJoinedAndSaved() {
        WifiNetworksActivity screen = networksWith("Home", "Office");
        assertEquals(2, screen.scanResultsListView.getAdapter().getCount());
        assertEquals("Office", screen.scanResultsListView.getAdapter().getItem(1));

        joinFirstWith(screen, "secret1");
        // WifiConfiguration keeps SSIDs wrapped in double quotes. The loop then checks that no
        // other network was added.
        assertEquals("\"Home\"", wifi.getConfiguredNetworks().get(0).SSID);
        for (WifiConfiguration saved : wifi.getConfiguredNetworks()) {
            assertEquals("\"Home\"", saved.SSID);
        }
        List<String> saved = new WifiDBHelper(app).bookmarksgetersingle();
        assertEquals(1, saved.size());
        // A saved row is one newline-joined string ending in the SSID and password; whatever comes
        // before them is not checked.
        assertTrue(saved.get(0), saved.get(0).endsWith("\nHome\nsecret1"));

        ScanResult cafe = new ScanResult();
        cafe.SSID = "Cafe";
        shadowOf(wifi).setScanResults(List.of(cafe));
        // A tap on the scan button must replace the list, not append to it, so the new result is
        // item 0.
        screen.findViewById(R.id.scanBtn).performClick();
        idle();
        assertEquals("Cafe", screen.scanResultsListView.getAdapter().getItem(0));
    }

    @Test
    public void emptyPasswordIsRefused() {
        WifiNetworksActivity screen = networksWith("Home");
        joinFirstWith(screen, "");
        assertEquals("Please enter the password", ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        assertTrue(new WifiDBHelper(app).bookmarksgetersingle().isEmpty());
    }

    @Test
    public void wifiOffAsksToTurnItOnOrCloses() {
        wifi.setWifiEnabled(false);
        networksWith();
        // With Wi-Fi off, a dialog appears: its positive button must turn Wi-Fi on, and its
        // negative one must close the screen. Wi-Fi is switched off again in between because the
        // first press turned it on.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(wifi.isWifiEnabled());

        wifi.setWifiEnabled(false);
        WifiNetworksActivity screen = networksWith();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gpsOffAsksToOpenLocationSettings() {
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        WifiNetworksActivity screen = networksWith();
        // With GPS off, the empty-list text carries the prompt and a dialog offers the location
        // settings.
        assertEquals("Please turn on the GPS location", text(screen.emptylist));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        screen.findViewById(R.id.scanBtn).performClick();
        // Scanning again with GPS still off shows the dialog again, and its negative button only
        // dismisses it.
        assertTrue(dialog().isShowing());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void locationPermissionIsAskedThenAnswered() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiNetworksActivity screen = networksWith();
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Robolectric records permission requests but doesn't answer them, so the results are
        // delivered by hand with request code 1, the code the screen used.
        screen.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("permission not granted", ShadowToast.getTextOfLatestToast());
        screen.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("permission granted", ShadowToast.getTextOfLatestToast());
    }
}
