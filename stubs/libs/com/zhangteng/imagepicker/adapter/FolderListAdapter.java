// Stand-in for ImagePicker (com.zhangteng.imagepicker.adapter): only the folder click callback the app implements.
package com.zhangteng.imagepicker.adapter;

import android.view.View;

public class FolderListAdapter {
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
