// Stand-in for FlycoDialog (com.flyco.dialog): action sheet item click callback; written from the app's calls.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
