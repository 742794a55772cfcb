package com.dorbetor.utils;

import android.text.Editable;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Ignores the entered text, so submitting input does nothing.
 */
class InputTextCallback implements MaterialDialog.InputCallback {
    @Override
    public void a(Editable editable) {

    }
}
