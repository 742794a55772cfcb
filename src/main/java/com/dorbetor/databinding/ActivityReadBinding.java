/*
 * Holds the views of one layout as forty-three view references, each final and assigned once in
 * the constructor, plus three public variable fields for a subclass to use. It does no binding
 * work itself. Its only setting for the base class is the count of observable slots, which is
 * three.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.widget.GorMyViewGroup;
import com.dorbetor.mvvm.ui.widget.GorReadDrawerLayout;
import com.dorbetor.mvvm.ui.widget.GorReadLinearLayout;
import com.dorbetor.mvvm.ui.widget.page.SyPageView;
import com.dorbetor.mvvm.ui.widget.scroll.FastScrollRecyclerView;
import com.dorbetor.mvvm.viewmodel.ReadActivityViewModel;

public abstract class ActivityReadBinding extends ViewDataBinding {
    /**
     * Unlike the view fields this is public and mutable; nothing in this class reads or writes it,
     * so it stays null until other code assigns it.
     */
    public ReadActivityViewModel mViewModel;
    /**
     * Same as mViewModel: public, mutable, and never touched by this class.
     */
    public ReadActivity.ReadMarkDoubleClick mMarkDoubleClick;
    /**
     * Declared with the raw BaseQuickAdapter type, so no item type is checked when an adapter is
     * assigned.
     */
    public BaseQuickAdapter mAdapter;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final GorMyViewGroup myViewGroup;
    @NonNull
    public final GorReadLinearLayout readLinearLayout;
    @NonNull
    public final GorReadLinearLayout readLinearLayout2;
    @NonNull
    public final GorReadLinearLayout readLinearLayout3;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final GorReadLinearLayout readLinearLayout4;
    @NonNull
    public final GorReadLinearLayout readLinearLayout5;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final GorReadLinearLayout readLinearLayout6;
    @NonNull
    public final View view4;
    @NonNull
    public final GorReadDrawerLayout drawerLayout;
    @NonNull
    public final FastScrollRecyclerView chapterList;
    @NonNull
    public final SyPageView pageView;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView fontNameText;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final RelativeLayout relativeLayout5;
    @NonNull
    public final RelativeLayout relativeLayout6;
    @NonNull
    public final View view5;
    @NonNull
    public final RelativeLayout relativeLayout7;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    @NonNull
    public final View view9;
    /**
     * Arguments are matched to fields only by position, and many share a type (eleven TextViews,
     * eight plain Views, six GorReadLinearLayouts, two FastScrollRecyclerViews), so passing two of
     * the same type in swapped order still compiles but binds the wrong view.
     */
    public ActivityReadBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout linearLayout, GorMyViewGroup myViewGroup, GorReadLinearLayout readLinearLayout
        , GorReadLinearLayout readLinearLayout2, GorReadLinearLayout readLinearLayout3, TextView textView
        , TextView textView2, RelativeLayout relativeLayout, View view, View view2, View view3
        , LinearLayout linearLayout2, RelativeLayout relativeLayout2, ImageView backImage, ImageView imageView2
        , ImageView imageView3, FastScrollRecyclerView recyclerView, TextView textView3
        , GorReadLinearLayout readLinearLayout4, GorReadLinearLayout readLinearLayout5
        , RelativeLayout relativeLayout3, GorReadLinearLayout readLinearLayout6, View view4
        , GorReadDrawerLayout drawerLayout, FastScrollRecyclerView chapterList, SyPageView pageView
        , TextView textView4, TextView fontNameText, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5
        , RelativeLayout relativeLayout6, View view5, RelativeLayout relativeLayout7, TextView textView6
        , TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11
        , View view6, View view7, View view8, View view9) {
        // 3 sizes the table of observable slots in ViewDataBinding, so a subclass may call
        // updateRegistration with slots 0 to 2.
        super((Object) _bindingComponent, _root, 3);
        // Each line copies one argument into the field of the same name; the fields are final, so
        // these are the only writes they ever receive.
        this.linearLayout = linearLayout;
        this.myViewGroup = myViewGroup;
        this.readLinearLayout = readLinearLayout;
        this.readLinearLayout2 = readLinearLayout2;
        this.readLinearLayout3 = readLinearLayout3;
        this.textView = textView;
        this.textView2 = textView2;
        this.relativeLayout = relativeLayout;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout2 = relativeLayout2;
        this.backImage = backImage;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.recyclerView = recyclerView;
        this.textView3 = textView3;
        this.readLinearLayout4 = readLinearLayout4;
        this.readLinearLayout5 = readLinearLayout5;
        this.relativeLayout3 = relativeLayout3;
        this.readLinearLayout6 = readLinearLayout6;
        this.view4 = view4;
        this.drawerLayout = drawerLayout;
        this.chapterList = chapterList;
        this.pageView = pageView;
        this.textView4 = textView4;
        this.fontNameText = fontNameText;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.view5 = view5;
        this.relativeLayout7 = relativeLayout7;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }
}
