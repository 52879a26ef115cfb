package helpers;

import android.location.LocationManager;
import android.view.View;

import com.zaldalor.show.masterkey.Activities.WifiNetworksActivity;

/** The networks screen's Scan: asks for GPS when it is off, else rescans so that the list refreshes. */
public class ScanButtonListener implements View.OnClickListener {
    public final WifiNetworksActivity activity;
    public final LocationManager locationManager;

    public ScanButtonListener(WifiNetworksActivity activity, LocationManager locationManager) {
        this.activity = activity;
        this.locationManager = locationManager;
    }

    @Override
    public void onClick(View view) {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            activity.promptEnableGps();
        } else {
            activity.preferences.edit().putString("Find", "finder").apply();
            activity.wifiManager.startScan();
        }
    }
}
