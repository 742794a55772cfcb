/*
 * MaterialDialog single-choice callback whose b(int) ignores the chosen index and does nothing.
 */
package com.dorbetor.utils;

import com.afollestad.materialdialogs.MaterialDialog;

class SingleChoiceCallback implements MaterialDialog.ListCallbackSingleChoice {
    @Override
    public void b(int i) {
    }
}
