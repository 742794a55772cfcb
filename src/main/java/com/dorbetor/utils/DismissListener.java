/*
 * Dialog dismiss listener that takes no action when the dialog is dismissed.
 */
package com.dorbetor.utils;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
