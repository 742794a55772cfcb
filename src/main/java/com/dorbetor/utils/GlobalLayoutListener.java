/*
 * Global layout listener whose onGlobalLayout callback does nothing on each layout pass.
 */
package com.dorbetor.utils;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public void onGlobalLayout() {
    }
}
