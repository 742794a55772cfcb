/*
 * Builds ARGB bitmaps for the reader: a rounded orange remove-ads button, a chapter-end bar with
 * the comment count in day or night grey, and snapshots of views. Text in both drawn bitmaps is
 * localized through Tools.localizeForCurrentLocale and drawn by drawCenteredText at 16dp, centred
 * both ways. A view has to be measured and laid out, for example by layoutView, before
 * viewToBitmap. Otherwise it has zero size and the snapshot is a blank 1x1 bitmap.
 */
package com.dorbetor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** Draws the reader's page overlays (remove-ads button, chapter-end comment bar) and views into bitmaps. */
public class BitmapUtils {

    public Bitmap createRemoveAdsBitmap(Context context, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#FF6A3D"));
        // The button is inset 40dp on each side and covers the middle third vertically: for a
        // height of 900, it runs from 300 to 600.
        float pad = Utils.dpToPx(context, 40);
        float top = height / 3f;
        float radius = Utils.dpToPx(context, 20);
        canvas.drawRoundRect(new RectF(pad, top, width - pad, height - top), radius, radius, paint);
        drawCenteredText(context, canvas, Tools.localizeForCurrentLocale("免广告阅读"), width, height, Color.WHITE);
        return bitmap;
    }

    /** Measures and lays the view out at exactly width x height. */
    public void layoutView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public Bitmap viewToBitmap(View view) {
        // Bitmap.createBitmap throws on a zero width or height, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public Bitmap createChapterEndDayBitmap(Context context, int width, int height, String cmtNum) {
        return createChapterEndBitmap(context, width, cmtNum, Color.parseColor("#333333"));
    }

    public Bitmap createChapterEndNightBitmap(Context context, int width, int height, String cmtNum) {
        return createChapterEndBitmap(context, width, cmtNum, Color.parseColor("#8A8A8A"));
    }

    /** A bar 50dp high with the chapter's comment count, drawn on a transparent ground. */
    private Bitmap createChapterEndBitmap(Context context, int width, String cmtNum, int textColor) {
        // The bar height is fixed at 50dp, whatever height the public callers were given.
        int barHeight = Utils.dpToPx(context, 50);
        Bitmap bitmap = Bitmap.createBitmap(width, barHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawCenteredText(context, canvas, Tools.localizeForCurrentLocale("本章评论") + "(" + cmtNum + ")", width, barHeight, textColor);
        return bitmap;
    }

    private void drawCenteredText(Context context, Canvas canvas, String text, int width, int height, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(Utils.dpToPx(context, 16));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // drawText positions text by its baseline, so subtracting half of ascent + descent centres
        // the glyphs. With ascent -30 and descent 8, the baseline is height/2 + 11.
        canvas.drawText(text, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2f, paint);
    }
}
