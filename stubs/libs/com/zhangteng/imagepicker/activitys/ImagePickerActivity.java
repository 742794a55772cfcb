// Stand-in for ImagePicker (com.zhangteng.imagepicker.activitys): l(activity, view, position) is the
// folder-click handler; it returns the chosen folder position to the caller.
package com.zhangteng.imagepicker.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class ImagePickerActivity extends Activity {
    public static final String EXTRA_FOLDER_POSITION = "folder_position";

    public static void l(ImagePickerActivity activity, View view, int position) {
        activity.setResult(RESULT_OK, new Intent().putExtra(EXTRA_FOLDER_POSITION, position));
        activity.finish();
    }
}
