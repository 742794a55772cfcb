/*
 * Binds the views of the add-to-shelf dialog to the dialog's fields by resource id, and clears
 * those fields again on unbind. Either constructor fills every field. unbind() then nulls them and
 * the stored target. Binding once and unbinding once is the only order the code accepts, because a
 * second unbind throws.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;
import com.zhpan.bannerview.BannerViewPager;

public class SyReadAddShelfDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind() treats null as the marker that the
     * fields were already cleared.
     */
    private SyReadAddShelfDialog target;

    @UiThread
    public SyReadAddShelfDialog_ViewBinding(SyReadAddShelfDialog syReadAddShelfDialog) {
        // Uses the window's decor view as the lookup root, so the dialog must already have a
        // window with its content set when this runs.
        this(syReadAddShelfDialog, syReadAddShelfDialog.getWindow().getDecorView());
    }

    @UiThread
    public SyReadAddShelfDialog_ViewBinding(SyReadAddShelfDialog syReadAddShelfDialog, View view) {
        this.target = syReadAddShelfDialog;
        // findRequiredViewAsType fails at once if the id is absent or the view has another type;
        // the quoted field description goes into that error message.
        syReadAddShelfDialog.tv_title_sub = Utils.findRequiredViewAsType(view, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
        syReadAddShelfDialog.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        syReadAddShelfDialog.tv_bookname = Utils.findRequiredViewAsType(view, R.id.tv_bookname, "field 'tv_bookname'", TextView.class);
        syReadAddShelfDialog.tv_intro = Utils.findRequiredViewAsType(view, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        syReadAddShelfDialog.tv_chapter = Utils.findRequiredViewAsType(view, R.id.tv_chapter, "field 'tv_chapter'", TextView.class);
        syReadAddShelfDialog.tv_chapter_name = Utils.findRequiredViewAsType(view, R.id.tv_chapter_name, "field 'tv_chapter_name'", TextView.class);
        syReadAddShelfDialog.rl_add_shelf = Utils.findRequiredViewAsType(view, R.id.rl_add_shelf, "field 'rl_add_shelf'", RelativeLayout.class);
        syReadAddShelfDialog.rl_continue = Utils.findRequiredViewAsType(view, R.id.rl_continue, "field 'rl_continue'", RelativeLayout.class);
        syReadAddShelfDialog.rl_exit = Utils.findRequiredViewAsType(view, R.id.rl_exit, "field 'rl_exit'", RelativeLayout.class);
        syReadAddShelfDialog.iv_close = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        // Field names do not always match ids: mViewPager comes from banner_view, and rl_recommend
        // below comes from rl_recommend_content.
        syReadAddShelfDialog.mViewPager = Utils.findRequiredViewAsType(view, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
        syReadAddShelfDialog.rl_recommend = Utils.findRequiredViewAsType(view, R.id.rl_recommend_content, "field 'rl_recommend'", RelativeLayout.class);
        syReadAddShelfDialog.iv_intro_more = Utils.findRequiredViewAsType(view, R.id.iv_intro_more, "field 'iv_intro_more'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SyReadAddShelfDialog syReadAddShelfDialog = this.target;
        // A second unbind() reaches this check with target already null and throws instead of
        // silently clearing twice.
        if (syReadAddShelfDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the guard above blocks any later call even
        // though the dialog's fields stay reachable through the local variable.
        this.target = null;
        syReadAddShelfDialog.tv_title_sub = null;
        syReadAddShelfDialog.tv_title = null;
        syReadAddShelfDialog.tv_bookname = null;
        syReadAddShelfDialog.tv_intro = null;
        syReadAddShelfDialog.tv_chapter = null;
        syReadAddShelfDialog.tv_chapter_name = null;
        syReadAddShelfDialog.rl_add_shelf = null;
        syReadAddShelfDialog.rl_continue = null;
        syReadAddShelfDialog.rl_exit = null;
        syReadAddShelfDialog.iv_close = null;
        syReadAddShelfDialog.mViewPager = null;
        syReadAddShelfDialog.rl_recommend = null;
        syReadAddShelfDialog.iv_intro_more = null;
    }
}
