/*
 * Scans QR codes with the camera, shows each decoded text in a Toast, and when the text is a Wi-Fi
 * QR payload with a password, hands the network name and password to the platform. The scanner
 * preview starts in onResume and its resources are released in onPause, so the camera is held only
 * while the screen is in the foreground. On Android 10 (Q) and later the network is offered as a
 * suggestion; on earlier versions a WifiConfiguration is added and enabled directly. Both paths
 * finish the activity afterwards.
 */
package com.zaldalor.show.masterkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.client.result.WifiResultParser;

import java.util.ArrayList;
import java.util.List;

public class QrScannerActivity extends AppCompatActivity {

    private CodeScanner mCodeScanner;
    TextView textView;
    WifiManager wifiObj;
    WifiManager mainWifiObj;
    WifiManager oswifiManag;
    private String resulttext;
    private String[] passwordArray, resultArray, nameArray;
    Boolean res;
    boolean myresult;
    private ConnectivityManager mConnectivityManager;
    /**
     * Held in a field so onDestroy can unregister the receiver that connectNewCode registers on
     * the application context.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        textView = findViewById(R.id.result);
        mCodeScanner = new CodeScanner(this, scannerView);
        wifiObj = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);


        // The decode result is posted to the UI thread so the Toast and the call into ManagingData
        // run there.
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(QrScannerActivity.this, result.getText(), Toast.LENGTH_SHORT).show();

                        resulttext = result.getText();
                        ManagingData();
                    }
                });
            }
        });

        // Tapping the preview restarts it, which lets the user scan again after the preview has
        // stopped.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCodeScanner.startPreview();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        mCodeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        mCodeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Null when connectNewCode never ran; it is unregistered from the application context
        // because that is where it was registered.
        if (broadcastReceiver != null) {
            getApplicationContext().unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Parses resulttext as a Wi-Fi QR payload and picks the connection path by platform version.
     * For example, WIFI:S:Home;T:WPA;P:secret;; yields SSID Home and password secret. Text that is
     * not such a payload makes the parser return null, and a missing or empty password ends the
     * method, so open networks are skipped without any message.
     */
    private void ManagingData() {
        // Expects WIFI:S:<ssid>;T:<type>;P:<password>;; with its fields in any order

        WifiParsedResult wifiCode = new WifiResultParser().parse(new Result(resulttext, null, null, null));
        if (wifiCode == null || wifiCode.getPassword() == null || wifiCode.getPassword().isEmpty()) {
            return;
        }

        // The two helpers take their arguments in opposite orders: connectNewCode(ssid, password)
        // but finallyConnect(password, ssid).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectNewCode(wifiCode.getSsid(), wifiCode.getPassword());
        } else {
            finallyConnect(wifiCode.getPassword(), wifiCode.getSsid());
        }
    }

    /**
     * Pre-Q path: builds a WifiConfiguration, adds it, then disconnects and enables the new
     * network with attemptConnect set so the device switches to it before reconnect is called.
     */
    public void finallyConnect(String networkPass, String networkSSID) {

        mainWifiObj = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);

        WifiConfiguration conf2 = new WifiConfiguration();
        // Both values are wrapped in double quotes because WifiConfiguration reads a quoted value
        // as plain text; SSID Home is stored as "Home".
        conf2.SSID = String.format("\"%s\"", networkSSID);
        conf2.preSharedKey = String.format("\"%s\"", networkPass);

        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = "\"" + networkSSID + "\"";
        conf.preSharedKey = "\"" + networkPass + "\"";


        // addNetwork returns the new network id, or -1 when the platform rejects the
        // configuration; that id is what enableNetwork acts on.
        int newIntConfigId = mainWifiObj.addNetwork(conf2);

        mainWifiObj.disconnect();
        myresult = mainWifiObj.enableNetwork(newIntConfigId, true);
        mainWifiObj.reconnect();

        mainWifiObj.addNetwork(conf);
        Toast.makeText(QrScannerActivity.this, "Wifi Connected Successfully", Toast.LENGTH_SHORT).show();

        QrScannerActivity.this.finish();

    }


    /**
     * Q+ path: registers the network as two suggestions with a WPA2 passphrase, then registers a
     * receiver for the post-connection broadcast. WifiNetworkSuggestion needs Q, a higher level
     * than the N_MR1 declared on the method, so the builder code sits behind its own version
     * check.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public void connectNewCode(String networkSSID, String networkPassword) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Requiring app interaction makes the platform send
            // ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION to this app once it connects to the
            // suggested network.
            WifiNetworkSuggestion suggestion = new WifiNetworkSuggestion.Builder()
                    .setSsid(networkSSID)
                    .setWpa2Passphrase(networkPassword)
                    .setIsAppInteractionRequired(true)
                    .build();

            WifiNetworkSuggestion suggestion1 = new WifiNetworkSuggestion.Builder()
                    .setSsid(networkSSID)
                    .setWpa2Passphrase(networkPassword)
                    .setIsAppInteractionRequired(true)
                    .build();


            final List<WifiNetworkSuggestion> list = new ArrayList<>();
            list.add(suggestion);
            list.add(suggestion1);

            WifiManager wifiManager = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);

            wifiManager.addNetworkSuggestions(list);
        }


        final IntentFilter intentFilter =
                new IntentFilter(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION);

        // The post-connection broadcast is delivered only to receivers registered at runtime,
        // which is why this one is registered in code rather than declared.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!intent.getAction().
                        equals(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)) {
                    return;
                }

            }
        };
        getApplicationContext().registerReceiver(broadcastReceiver, intentFilter);

        Toast.makeText(QrScannerActivity.this, "Wifi Connected Successfully", Toast.LENGTH_SHORT).show();
        // finish() leads to onDestroy, which unregisters the receiver registered above.
        QrScannerActivity.this.finish();

    }

    /**
     * Shows a short Toast for each network event delivered to it: available, losing, lost and
     * unavailable.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            Toast.makeText(QrScannerActivity.this, "Available", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            Toast.makeText(QrScannerActivity.this, "Losing", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            Toast.makeText(QrScannerActivity.this, "Lost", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            Toast.makeText(QrScannerActivity.this, "Unavailable", Toast.LENGTH_SHORT).show();
        }
    };
}
