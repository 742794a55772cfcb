/*
 * Broadcast receiver whose onReceive ignores every intent; its nested listener interface declares
 * no methods.
 */
package com.dorbetor.pay.googlepay.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IabBroadcastReceiver extends BroadcastReceiver {

    public interface IabBroadcastListener {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }

}
