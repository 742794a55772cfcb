/*
 * Global layout listener for a ViewTreeObserver that overrides only the onGlobalLayout callback.
 */
package com.dorbetor.utils;

import android.view.ViewTreeObserver;

class CornerRadiusLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
        throw null;
    }
}
