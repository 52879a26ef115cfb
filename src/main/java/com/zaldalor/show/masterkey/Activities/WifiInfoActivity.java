/*
 * Shows the DHCP details of the current Wi-Fi connection in a full-screen window. onCreate reads
 * WifiManager's DhcpInfo once, formats each address with Formatter.formatIpAddress, and writes the
 * labelled strings into seven TextViews. The values are not refreshed while the screen stays open.
 */
package com.zaldalor.show.masterkey.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldalor.show.masterkey.R;

@SuppressLint("SetTextI18n, StaticFieldLeak")
public class WifiInfoActivity extends AppCompatActivity {
    public WifiManager wifiManager;
    /**
     * One TextView per DHCP field, each filled from the s_ string of the same field.
     */
    public TextView DNS1, DNS2, Default_GateWay, IP_address, Lease_time, Subnet_mask, Server_IP;
    public DhcpInfo d;
    public String s_dns1, s_dns2, s_gateway, s_ipAddress, s_leaseDuration, s_subnetMask, s_serverAddress;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wifi_info);
        RelativeLayout load = (RelativeLayout)findViewById(R.id.anaRl);
        wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DNS1 = (TextView)findViewById(R.id.dns1);
        DNS2 = (TextView)findViewById(R.id.dns2);
        Default_GateWay = (TextView)findViewById(R.id.default_gateway);
        IP_address = (TextView)findViewById(R.id.ip_address);
        Lease_time = (TextView)findViewById(R.id.Lease_time);
        Subnet_mask = (TextView)findViewById(R.id.Subnet_mask);
        Server_IP = (TextView)findViewById(R.id.Server_IP);


        long rxBytes = TrafficStats.getTotalRxBytes();
        long txBytes = TrafficStats.getTotalTxBytes();


        // Addresses come back as ints in little-endian byte order, which is the form
        // Formatter.formatIpAddress expects; the lease time is a number of seconds. Fields that are
        // not set show as 0.0.0.0 (0 for the lease).
        d = wifiManager.getDhcpInfo();

        s_dns1 = "DNS 1: " + Formatter.formatIpAddress(d.dns1);
        s_dns2 = "DNS 2: " + Formatter.formatIpAddress(d.dns2);
        s_gateway = "Default Gateway: " + Formatter.formatIpAddress(d.gateway);
        s_ipAddress = "IP Address: " + Formatter.formatIpAddress(d.ipAddress);
        // The lease is shown as a raw count of seconds, for example 86400 s for a one-day lease.
        s_leaseDuration = "Lease Time: " + d.leaseDuration + " s";
        s_subnetMask = "Subnet Mask: " + Formatter.formatIpAddress(d.netmask);
        s_serverAddress = "Server IP: " + Formatter.formatIpAddress(d.serverAddress);


        DNS1.setText(s_dns1);
        DNS2.setText(s_dns2);
        Default_GateWay.setText(s_gateway);
        IP_address.setText(s_ipAddress);
        Lease_time.setText(s_leaseDuration);
        Subnet_mask.setText(s_subnetMask);
        Server_IP.setText(s_serverAddress);
    }
}
