/*
 * MaterialDialog multi-choice callback whose a(...) ignores both the dialog and the selected
 * indices.
 */
package com.dorbetor.utils;

import com.afollestad.materialdialogs.MaterialDialog;

class MultiChoiceCallback implements MaterialDialog.ListCallbackMultiChoice {

    @Override
    public void a(MaterialDialog materialDialog, Integer[] integers) {
    }
}
