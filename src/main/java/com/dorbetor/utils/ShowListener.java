/*
 * Dialog show listener that takes no action when the dialog is shown.
 */
package com.dorbetor.utils;

import android.content.DialogInterface;

class ShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialog) {
    }

}
