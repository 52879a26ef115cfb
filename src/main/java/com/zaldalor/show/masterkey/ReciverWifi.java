/*
 * Turns a finished Wi-Fi scan into a list of network names: it reads the scan results, saves the
 * SSIDs and signal levels to the USER preferences, and fills the given ListView only when the Find
 * preference asks for it. The Find flag is reset afterwards, so one request fills the list once.
 */
package com.zaldalor.show.masterkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class ReciverWifi extends BroadcastReceiver {
     WifiManager wifiManagerss;
     StringBuilder ssidLines;
     ListView mylist;


    /**
     * Only this constructor sets mylist, which onReceive uses when Find equals finder.
     */
    public ReciverWifi(WifiManager wifiManagerss, ListView mylist) {
        this.wifiManagerss=wifiManagerss;
        this.mylist=mylist;
    }

    public ReciverWifi(WifiManager wifiManagerss) {
        this.wifiManagerss=wifiManagerss;
    }
    public ReciverWifi() { }

    SharedPreferences preferences;
    @Override
    public void onReceive(Context context, Intent intent) {
        preferences = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
        if(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())){


            ssidLines=new StringBuilder();
            ArrayList<Integer> listSignalLevel=new ArrayList<Integer>();

            List<ScanResult> scanResults=wifiManagerss.getScanResults();
            ArrayList<String> listratio=new ArrayList<String>();
            for(ScanResult scanResult:scanResults){

                // Preferences are rewritten on each pass with the lists so far, so after the loop
                // list and level hold every result in ArrayList string form, e.g. [Home, Cafe] and
                // [-45, -70]; with no results nothing is written and older values remain.
                ssidLines.append("\n").append(scanResult.SSID);
                listratio.add(scanResult.SSID);
                listSignalLevel.add(scanResult.level);

                SharedPreferences.Editor editor11 = preferences.edit();
                editor11.putString("list", String.valueOf(listratio));
                editor11.apply();

                SharedPreferences.Editor signalLevel = preferences.edit();
                signalLevel.putString("level", String.valueOf(listSignalLevel));
                signalLevel.apply();
            }


            ArrayAdapter<Object> arrayAdapter=new ArrayAdapter<Object>(context, R.layout.list_item_osman,listratio.toArray());

            if(preferences.getString("Find","").equals("finder")){
                mylist.setAdapter(arrayAdapter);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("Find", "Not finder");
                editor.apply();
            }

        }
    }
}
