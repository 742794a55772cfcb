/*
 * Shows a centered, full-height welcome dialog whose text comes from the welcome_text resource,
 * plus agree and disagree buttons. In onCreate, setUpWindow runs, then the layout is inflated and
 * its views are bound. tipStringStyle then makes two fixed-length segments after the first "《"
 * into links that open question pages 6 and 18 through Tools.handleUrl. Each button calls the
 * matching agreeListener method and then dismisses the dialog. Use a constructor that takes a
 * listener, because both button handlers call it.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetor.R;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.Tools;

public class GorWelcomeDialog extends Dialog {
    /**
     * These are bound in onCreate. tv_intro must be bound before tipStringStyle runs, because that
     * method sets its movement method.
     */
    TextView tv_agree,tv_disagree;

    TextView tv_intro;
    Context context;
    agreeListener listener;
    public GorWelcomeDialog(@NonNull Context context, agreeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public GorWelcomeDialog(@NonNull Context context, int themeResId, agreeListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    public GorWelcomeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Called from onCreate before the content view is set, so the window takes the full screen
     * height, wraps its width and sits centered.
     */
    private void setUpWindow() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp =getWindow().getAttributes();
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        lp.width=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }



    /**
     * Builds the styled intro text. It returns null when the text has no "《", and the caller then
     * keeps the layout's own text.
     */
    private SpannableStringBuilder tipStringStyle() {
        String string = context.getResources().getString(R.string.welcome_text);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(string);
        ClickableSpan call_brick = new ClickableSpan() {
            //在onClick方法里面写点击事件的操作
            @Override
            public void onClick(View widget) {
                // "{qid}" is a placeholder in the page URL, filled here with question id 6.
                String url = Constant.questionPageUrl.replace("{qid}", "6");
                Tools.handleUrl(context,url);

            }

            // Not calling super here drops the default link color as well as the underline. The
            // blue comes from the ForegroundColorSpan added below.
            @Override
            public void updateDrawState(TextPaint ds) {
                //清除超链接下划线
                ds.setUnderlineText(false);

            }
        };



        ClickableSpan call_seo = new ClickableSpan() {
            //在onClick方法里面写点击事件的操作
            @Override
            public void onClick(@NonNull View widget) {

                // The same URL template is filled with question id 18 for the second link.
                String url = Constant.questionPageUrl.replace("{qid}", "18");
                Tools.handleUrl(context,url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //清除超链接下划线
                ds.setUnderlineText(false);

            }
        };

        int brick_beg = 0,brick_end=0,seo_beg=0,seo_end=0;

        // Both segments are fixed at 6 characters, with one character skipped between them. For
        // example, with "《" at index 20 the first link covers 20 to 26 and the second covers 27 to
        // 33. The text must therefore run at least 13 characters from the "《", or setSpan throws.
        brick_beg = string.indexOf("《");
        brick_end = brick_beg+6;
        seo_beg = brick_beg+7;
        seo_end = seo_beg+6;
        // Only brick_beg can be -1 here. The other three values are offsets from it, so this test
        // fails only when the text has no "《".
        if (brick_beg != -1 && brick_end != -1 && seo_beg != -1 && seo_end != -1) {
            //设置文字点击事件
            ssb.setSpan(call_brick,brick_beg, brick_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(call_seo,seo_beg, seo_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //设置字体颜色

            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#4966f5")),brick_beg, brick_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#4966f5")),seo_beg, seo_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Replaces the ScrollingMovementMethod set in onCreate so the ClickableSpans receive
            // taps. LinkMovementMethod also scrolls.
            tv_intro.setMovementMethod(LinkMovementMethod.getInstance());
            // A fully transparent highlight stops a tapped link from flashing a background color.
            tv_intro.setHighlightColor(0x00000000);
        } else {
            return null;
        }

        return ssb;
    }

    /**
     * Callbacks for the two buttons. The dialog dismisses itself after each one.
     */
    public interface agreeListener{
        void agree();
        void disagree();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpWindow();
        View view = View.inflate(getContext(), R.layout.welcome_dialog,null);
        tv_agree = view.findViewById(R.id.tv_agree);
        tv_disagree = view.findViewById(R.id.tv_disagree);
        tv_intro = view.findViewById(R.id.tv_intro);
        setContentView(view);
        // Set before the text so that long text can scroll even when no links are applied.
        tv_intro.setMovementMethod(ScrollingMovementMethod.getInstance());
        SpannableStringBuilder ssb = tipStringStyle();
        if (ssb != null)
            tv_intro.setText(ssb);

        tv_agree.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View view) {
                // The listener is notified before dismiss, so it runs while the dialog is still
                // showing.
                listener.agree();
                dismiss();
            }
        });

        tv_disagree.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View view) {
                listener.disagree();
                dismiss();
            }
        });
    }

}
