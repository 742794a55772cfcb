/*
 * Declares the views of a layout with two author lists, which ActivityLikesAuthorBindingImpl
 * supplies from its bindings array, plus a clickProxy field that subclass sets in setVariable. The
 * 0 passed to the base constructor is the number of observable fields tracked, and none are
 * registered.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.mvvm.ui.activity.LikesAuthorActivity;

public abstract class ActivityLikesAuthorBinding extends ViewDataBinding {
    public LikesAuthorActivity.ClickProxy clickProxy;
    public final RecyclerView likeAuthorList;
    public final View line;
    public final RelativeLayout noBookLayout;
    public final RecyclerView recommendAuthorList;
    public final RelativeLayout topNav;

    public ActivityLikesAuthorBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView likeAuthorList, View line, RelativeLayout noBookLayout
        , RecyclerView recommendAuthorList, RelativeLayout topNav
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.likeAuthorList = likeAuthorList;
        this.line = line;
        this.noBookLayout = noBookLayout;
        this.recommendAuthorList = recommendAuthorList;
        this.topNav = topNav;
    }
}
