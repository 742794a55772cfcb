/*
 * Builds a MaterialDialog.Builder with a title, several fixed flags, a white colour and a key
 * listener already set, which callers then finish and show.
 */
package com.dorbetor.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorbetor.R;

public class MaterialDialogUtils {

    /**
     * 简化MaterialDialog的构建流程：带标题、不确定进度、不自动关闭的 Builder
     */
    public static MaterialDialog.Builder buildDialog(FragmentActivity context, String dialogTitle){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.b = dialogTitle;

        // Throws IllegalStateException if p is already non-null on the freshly created builder.
        if (builder.p != null) {
            throw new IllegalStateException("You cannot set progress() when you're using a custom view.");
        }
        builder.R_2 = true;
        builder.S = -2;
        builder.X = true;

        builder.D = false;

        // The white colour is resolved against the passed activity.
        builder.P = ContextCompat.getColor(context, R.color.white);

        // Returns false for every key event, so the dialog's default key handling still runs.
        builder.N = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                switch (keyEvent.getAction()) {
                }
                return false;
            }
        };

        return builder;
    }

}
