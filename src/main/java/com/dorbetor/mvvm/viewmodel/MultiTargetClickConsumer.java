/*
 * Combines an Rx Consumer and an image picker folder item click listener in one class around an
 * untyped target. The accept method casts the target to a view model or reward helper type picked
 * by the selector. The onClick method ignores the selector and always treats the target as an
 * ImagePickerActivity, so one instance serves only one role.
 */
package com.dorbetor.mvvm.viewmodel;

import android.view.View;

import com.dorbetor.otherapp.JiFenTool;
import com.zhangteng.imagepicker.activitys.ImagePickerActivity;
import com.zhangteng.imagepicker.adapter.FolderListAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

// Routes an emitted value to the target's callback chosen by selector; clicks go to the image picker.
public final class MultiTargetClickConsumer implements Consumer, FolderListAdapter.OnItemClickListener {
    public final int selector;
    public final Object target;

    public MultiTargetClickConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object object) throws Exception {
        switch (selector) {
            case 0:
                // shelfAndReadHistoryFragmentViewModel.applySignPoint(String)
                ((ShelfAndReadHistoryFragmentViewModel) target).applySignPoint((String) object);
                break;
            case 1:
                // splashActivityViewModel.convertBookShelf(List)
                ((SplashActivityViewModel) target).convertBookShelf((List) object);
                break;
            // The default label sits before case 3, but Java still matches 3 to its own case;
            // selectors other than 0, 1 and 3 reach this branch.
            default:
                // JiFenTool.AdReword.onRewardResult(String)
                ((JiFenTool.AdReword) target).onRewardResult((String) object);
                break;
            case 3:
                // JiFenTool.ChayeAdReword.onChayeRewardResult(String)
                ((JiFenTool.ChayeAdReword) target).onChayeRewardResult((String) object);
                break;
        }
    }

    @Override
    public void onClick(View view, int i) {
        ImagePickerActivity.l((ImagePickerActivity) target, view, i);
    }
}
