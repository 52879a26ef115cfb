/*
 * Accepts any broadcast it is registered for and takes no action; onReceive is empty.
 */
package com.zaldalor.show.masterkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SavePassRecivers extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
