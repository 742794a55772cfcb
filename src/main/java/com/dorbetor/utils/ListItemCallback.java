package com.dorbetor.utils;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * MaterialDialog list callback whose b(int) ignores the chosen index and does nothing.
 */
class ListItemCallback implements MaterialDialog.ListCallback {

    @Override
    public void b(final int i) {
    }
}
