/*
 * A popup that holds a context, a raw list of groups and an AddShelfGroupAdapter for its caller,
 * with no behaviour of its own.
 */
package com.dorbetor.mvvm.ui.window;

import android.content.Context;
import android.widget.PopupWindow;

import com.dorbetor.adapter.AddShelfGroupAdapter;

import java.util.ArrayList;

public class ShelfGroupMenuWindow extends PopupWindow {

    public Context context;
    public ArrayList groups;

    public AddShelfGroupAdapter adapter;
}
