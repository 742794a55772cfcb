/*
 * Dialog cancel listener whose onCancel always throws NullPointerException through throw null.
 */
package com.dorbetor.offline;

import android.content.DialogInterface;

class ZipExtractorTaskCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        throw null;
    }
}
