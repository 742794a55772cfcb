/*
 * MaterialDialog single-button callback whose a(...) ignores both the dialog and the action and
 * does nothing.
 */
package com.dorbetor.utils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ButtonCallback implements MaterialDialog.SingleButtonCallback {

    @Override
    public void a(MaterialDialog materialDialog, DialogAction dialogAction) {
    }
}
