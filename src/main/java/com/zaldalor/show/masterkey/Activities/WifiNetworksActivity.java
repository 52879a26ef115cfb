/*
 * Two WifiManager fields point at the same system service. wifiManager2 runs the first scan and
 * joins networks; wifiManager handles the enabled check, later scans and the ReciverWifi receiver.
 * onCreate offers to turn Wi-Fi on and shows the status in the list's empty view. onPostResume
 * registers a receiver for scan results each time and, on Android 6 and later, needs fine location
 * before it scans; onRequestPermissionsResult scans once the permission is granted. onPause
 * unregisters the receiver, so each registration is matched.
 */
package com.zaldalor.show.masterkey.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.hh0;
import com.google.android.material.textfield.TextInputEditText;
import com.zaldalor.show.masterkey.R;
import com.zaldalor.show.masterkey.ReciverWifi;

import helpers.DialogButtonListener;
import helpers.NegativeButtonListener;
import helpers.NetworkItemClickListener;
import helpers.ScanButtonListener;

/**
 * Scans nearby networks, lists them through ReciverWifi, and connects to a tapped one with a
 * typed password.
 */
@SuppressLint("StaticFieldLeak")
public class WifiNetworksActivity extends AppCompatActivity {
    public static final int defaultValue = 0 & 0;
    public ListView scanResultsListView;
    public hh0 nativeAd;
    public TextView emptylist;
    public TextInputEditText passkey;
    public WifiManager wifiManager, wifiManager2;
    public SharedPreferences preferences;
    public ReciverWifi scanReceiver;

    /**
     * WifiConfiguration takes plain-text SSIDs and keys wrapped in double quotes, so an SSID of
     * Home becomes "Home". addNetwork returns the new network id, and disconnect,
     * enableNetwork(netId, true) and reconnect then switch to it.
     */
    public static void connectToNetwork(WifiNetworksActivity activity, String password, String ssid) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = String.format("\"%s\"", ssid);
        wifiConfig.preSharedKey = String.format("\"%s\"", password);
        int netId = activity.wifiManager2.addNetwork(wifiConfig);
        activity.wifiManager2.disconnect();
        activity.wifiManager2.enableNetwork(netId, true);
        activity.wifiManager2.reconnect();
        // This second configuration repeats the first, so adding it after the connection is made
        // updates the same saved network.
        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = "\"" + ssid + "\"";
        conf.preSharedKey = "\"" + password + "\"";
        activity.wifiManager2.addNetwork(conf);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The USER preferences receive the Find flag written in onPostResume.
        preferences = getSharedPreferences("USER", Context.MODE_PRIVATE);
        setContentView(R.layout.activity_scan_wifi);
        nativeAd = new hh0(getApplicationContext(), 1);
        wifiManager2 = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // This first scan starts before onPostResume registers the scan-results receiver.
        wifiManager2.startScan();
        emptylist = (TextView)findViewById(R.id.emptxt);
        scanResultsListView = (ListView)findViewById(R.id.mywifiList);
        // setEmptyView shows emptylist whenever the adapter has no rows, so the status texts below
        // appear in place of an empty list.
        scanResultsListView.setEmptyView(emptylist);
        scanResultsListView.setOnItemClickListener(new NetworkItemClickListener(this));


        Button scanwifi = (Button)findViewById(R.id.scanBtn);
        wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // The dialog does not block, so the Wi-Fi state is read again right after it, before the
        // user has answered.
        if (!wifiManager.isWifiEnabled()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(WifiNetworksActivity.this);
            alert.setMessage("Your WIFI is off, do you want to turn on WIFI?");
            alert.setPositiveButton("Yes", new DialogButtonListener(this, 0));
            alert.setNegativeButton("No", new DialogButtonListener(this, 1));
            alert.create().show();
        }

        if (!wifiManager.isWifiEnabled()) {
            emptylist.setText("Wifi  Off");
        }

        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        scanwifi.setOnClickListener(new ScanButtonListener(this, lm));

        // This text is set after the Wi-Fi one, so when both Wi-Fi and GPS are off the GPS message
        // is the one that stays.
        if(!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            emptylist.setText("Please turn on the GPS location");
        }

        // From Android 6 on, onPostResume asks for GPS once the location permission is held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            promptEnableGps();
        }

    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // A new receiver is built and registered on every resume to match the unregister in
        // onPause; it gets wifiManager and the list view.
        scanReceiver = new ReciverWifi(wifiManager, scanResultsListView);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(scanReceiver, intentFilter);

        // Writes Find=finder to USER on each resume; apply saves it asynchronously.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Find", "finder");
        editor.apply();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without fine location the method returns before startScan, and scanning waits for
            // onRequestPermissionsResult; request code 1 links the two.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "location turned off", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return;
            } else {
                promptEnableGps();
            }
        } else {
            Toast.makeText(this, "scanning", Toast.LENGTH_SHORT).show();
        }
        // Reached on Android 6 and later only when the permission is held, and always on older
        // versions.
        wifiManager.startScan();

    }


    /**
     * Offers to enable GPS when the GPS provider is off. Because the dialog is not cancelable,
     * Back and outside taps do not close it, and one of its two buttons must be chosen.
     */
    public final void promptEnableGps() {
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!gps_enabled){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogButtonListener(this, 2));
            builder.setNegativeButton("No", new NegativeButtonListener(1));
            builder.create().show();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause follows onPostResume in the lifecycle, so scanReceiver is registered by the time
        // this runs.
        unregisterReceiver(scanReceiver);
    }


    @Override
    public final void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        if (permsRequestCode == 1) {
            // An empty grantResults, as after an interrupted request, counts as not granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "permission granted", Toast.LENGTH_SHORT).show();
                wifiManager.startScan();
            } else {
                Toast.makeText(this, "permission not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
