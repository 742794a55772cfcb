package com.dorbetor.mvvm.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the reader's catalogue. It is a LinearLayoutManager because callers flip
 * setStackFromEnd / setReverseLayout, which GridLayoutManager does not support.
 */
public class GorCustomGridLayoutManager extends LinearLayoutManager {
    public GorCustomGridLayoutManager(Context context) {
        super(context);
    }
}
