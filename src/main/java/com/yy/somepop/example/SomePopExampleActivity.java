/*
 * Fills a wheel and a list from string-array resources, then builds a dialog model with a title,
 * text and two button labels. The dialog is shown as soon as the activity is created, and the
 * tapped button's label is written into a status line. The dialog is kept in a field so onDestroy
 * can dismiss it.
 */
package com.yy.somepop.example;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.somepop.R;
import com.yy.somepop.base.BaseBindListAdapter;
import com.yy.somepop.base.BaseDialog;
import com.yy.somepop.base.BaseDialogModel;
import com.yy.somepop.databinding.ItemListBinding;
import com.yy.somepop.framework.DefaultListener;
import com.yy.somepop.wheelview.WheelView;

import java.util.Arrays;

/**
 * Example of the com.yy.somepop library: a BaseDialog with a title, a text and two buttons (the
 * status line tells which was tapped), a list through BaseBindListAdapter, a NumberProgressBar at
 * 60% and a WheelView with items.
 */
public class SomePopExampleActivity extends Activity {
    public ExampleDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.somepop_example);
        // Final because the dialog listener below captures it.
        final TextView status = findViewById(R.id.somepop_example_status);
        WheelView wheel = findViewById(R.id.somepop_example_wheel);
        wheel.setItems(Arrays.asList(getResources().getStringArray(R.array.somepop_example_sizes)));
        ListView list = findViewById(R.id.somepop_example_list);
        // Each row is inflated from item_list. bindItem casts the row binding and the item back to
        // their real types, since the adapter hands them over as ViewDataBinding and Object.
        list.setAdapter(new BaseBindListAdapter<ItemListBinding, String>(this,
                Arrays.asList(getResources().getStringArray(R.array.somepop_example_chapters)), R.layout.item_list) {
            @Override
            public void bindItem(ViewDataBinding baseBinding, Object item) {
                ((ItemListBinding) baseBinding).setText((String) item);
            }
        });
        final BaseDialogModel model = new BaseDialogModel();
        model.title = getString(R.string.somepop_example_dialog_title);
        model.content = getString(R.string.somepop_example_dialog_text);
        // Only the first and third labels are set; the second button's label is not set here.
        model.firstText = getString(R.string.somepop_example_later);
        model.thirdText = getString(R.string.somepop_example_open);
        model.listener = new DefaultListener() {
            @Override
            public void onClick(int which) {
                // Any value of which other than 1 is reported with the third button's label.
                status.setText(getString(R.string.somepop_example_tapped, which == 1 ? model.firstText : model.thirdText));
            }
        };
        dialog = new ExampleDialog(this, model);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing first avoids a leaked window when the activity is destroyed with the dialog
        // still up. Clearing the field drops the reference to this activity's dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }

    /** The base dialog as it is: nothing is added to its content frame. */
    public static class ExampleDialog extends BaseDialog<String> {
        public ExampleDialog(Context context, BaseDialogModel model) {
            super(context, model);
        }

        @Override
        public void initContent() {
        }
    }
}
