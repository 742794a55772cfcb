/*
 * MaterialDialog single-button callback that calls c() on the clicked dialog on every click,
 * whatever the action.
 */
package com.dorbetor.utils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissButtonCallback implements MaterialDialog.SingleButtonCallback {
    @Override
    public void a(final MaterialDialog dialog, DialogAction action) {
        dialog.c();
    }
}
