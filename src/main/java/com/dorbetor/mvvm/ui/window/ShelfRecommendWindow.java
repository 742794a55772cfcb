package com.dorbetor.mvvm.ui.window;

import android.widget.PopupWindow;

/**
 * <h1>推荐弹窗</h1>
 */
public class ShelfRecommendWindow extends PopupWindow {
}
