/*
 * Shows short text in a transparent popup that takes no touches. show places the popup above an
 * anchor view and plays one animation that lifts the text by mDistance while fading it out. The
 * popup is dismissed when that animation ends.
 */
package com.dorbetor.mvvm.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "+1" that floats up from a like button and fades out.
 */
public class GorGoodView extends PopupWindow {
    private static final int DISTANCE_DP = 60;
    private static final long DURATION = 800L;

    private final TextView mTextView;
    private final int mDistance;

    public GorGoodView(Context context) {
        super(context);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(16);
        mTextView.setTextColor(Color.parseColor("#ff6e6e"));
        // Rise distance in pixels, 60dp times density; e.g. 180 px at density 3.
        mDistance = (int) (DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        setContentView(mTextView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window holds the rise distance plus twice the text size, so the text has room to
        // travel inside it.
        setHeight(mDistance + (int) (mTextView.getTextSize() * 2));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    /**
     * Shows the text above the anchor, centred on it, then animates it up and away and dismisses.
     */
    public void show(View anchor) {
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = mTextView.getMeasuredWidth();
        // Centres the text on the anchor; e.g. an anchor 100 px wide with text 40 px wide gives
        // xOff 30.
        int xOff = (anchor.getWidth() - width) / 2;
        // showAsDropDown places the popup below the anchor, so moving it up by the anchor height
        // plus the popup height puts its bottom at the anchor's top.
        int yOff = -anchor.getHeight() - getHeight();
        // A popup still showing from an earlier tap is dismissed first, so it can be shown again
        // at the new place.
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(anchor, xOff, yOff);

        AnimationSet set = new AnimationSet(true);
        // The text starts mDistance lower and moves to its laid-out position while alpha falls
        // from 1 to 0 over 800 ms.
        set.addAnimation(new TranslateAnimation(0, 0, mDistance, 0));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal is posted instead of being done inside the animation callback, and
                // isShowing is checked in case the popup is already gone.
                mTextView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mTextView.startAnimation(set);
    }
}
