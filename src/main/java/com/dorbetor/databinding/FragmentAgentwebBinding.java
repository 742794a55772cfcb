/*
 * Holds the container and line view of the agent web fragment layout as final fields, and passes
 * zero observed fields to ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAgentwebBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View lineView;

    public FragmentAgentwebBinding(DataBindingComponent component, View view, LinearLayout container, View lineView) {
        super((Object) component, view, 0);
        this.container = container;
        this.lineView = lineView;
    }
}
