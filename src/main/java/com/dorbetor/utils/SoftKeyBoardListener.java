/*
 * Watches a window's visible height through a global layout listener on the activity's decor view
 * and reports keyboard show and hide with the height change. attachListener creates the instance,
 * installs the observer, then stores the callback; the observer keeps the last settled height in
 * lastHeight.
 */
package com.dorbetor.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dorbetor.mvvm.ui.activity.SyCommentDetailActivity;

/**
 * 键盘显示、隐藏监听器
 */

public class SoftKeyBoardListener {
    public View decorView;
    public int lastHeight;
    public OnSoftKeyBoardChangeListener listener;

    public static void attachListener(SyCommentDetailActivity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener();
        //给Activity的依附视图添加GlobalLayout监听
        softKeyBoardListener.decorView = activity.getWindow().getDecorView();
        softKeyBoardListener.addListener();
        softKeyBoardListener.listener = listener;
    }

    private void addListener() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                int currHeight = rect.height();
                // The first layout pass only records a baseline height and reports nothing.
                if (lastHeight == 0){
                    lastHeight = currHeight;
                    return;
                }

                if (lastHeight == currHeight){
                    return;
                }

                // Only jumps over 228 pixels count: 1920 to 1100 reports keyBoardShow(820).
                // Smaller changes are ignored and leave lastHeight unchanged, so the next pass
                // still compares against the old baseline.
                if (lastHeight - currHeight > 228){
                    if (null != listener){
                        listener.keyBoardShow(lastHeight - currHeight);
                    }
                    lastHeight = currHeight;
                } else if (currHeight - lastHeight > 228){
                    if (null != listener){
                        listener.keyBoardHide(currHeight - lastHeight);
                    }
                    lastHeight = currHeight;
                }
            }
        });

    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
