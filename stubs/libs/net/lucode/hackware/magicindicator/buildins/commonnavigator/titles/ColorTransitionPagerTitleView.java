// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title whose colour blends while the
// pager scrolls; this variant also switches between a normal and a selected text size (sp).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private float mNormalTextSize;
    private float mSelectTextSize;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setmNormalTextSize(float size) {
        mNormalTextSize = size;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setmSelectTextSize(float size) {
        mSelectTextSize = size;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // This also sets the selected colour outright through the superclass. The library's
        // ColorTransitionPagerTitleView leaves all colouring to onLeave and onEnter.
        super.onSelected(index, totalCount);
        if (mSelectTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectTextSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mNormalTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }
}
