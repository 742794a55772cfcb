/*
 * A web progress indicator whose show and a methods both set visibility to 8, which is View.GONE.
 * The view therefore stays hidden even when those calls run. setProgress just passes the value on
 * to the base class.
 */
package com.dorbetor.newoffline.web.fragment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.just.agentweb.BaseIndicatorView;

public class CommonIndicator extends BaseIndicatorView {
    public CommonIndicator(Context context) {
        super(context);
    }

    @Override // com.just.agentweb.BaseIndicatorView
    public final void a() {
        setVisibility(8);
    }

    @Override // com.just.agentweb.BaseIndicatorView
    public final void show() {
        setVisibility(8);
    }

    @Override // com.just.agentweb.BaseIndicatorView
    public void setProgress(int progress) {
        super.setProgress(progress);
    }

    public CommonIndicator(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CommonIndicator(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
