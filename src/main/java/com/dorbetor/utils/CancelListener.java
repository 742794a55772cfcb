/*
 * Dialog cancel listener that takes no action when the dialog is cancelled.
 */
package com.dorbetor.utils;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
    }

}
