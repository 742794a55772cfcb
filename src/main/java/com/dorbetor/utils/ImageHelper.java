/*
 * Renders a bitmap as a grayscale copy with its brightness multiplied by a scale factor, by
 * drawing it once through a single combined colour matrix.
 */
package com.dorbetor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ImageHelper {

    /**
     * 返回灰度图像
     * @param bitmap 原图像
     * @param scale  灰度指数
     * @return 灰度图像
     */
    public static Bitmap grayscaleWithScale(Bitmap bitmap, float scale) {

        // The result always has the source's width and height in ARGB_8888, whatever the source's
        // config.
        Bitmap resultBitmap = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(resultBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 灰度效果
        ColorMatrix desaturation = new ColorMatrix();
        desaturation.setSaturation(0);

        // 先红，后绿，最后蓝颜色阈值
        float redFactor = 0;
        float greenFactor = 0;
        float blueFactor = 0;
        ColorMatrix toRed = new ColorMatrix();
        // Each setRotate call replaces the whole matrix with one rotation, and with an angle of 0
        // that rotation is the identity.
        toRed.setRotate(0, redFactor);
        toRed.setRotate(1, greenFactor);
        toRed.setRotate(2, blueFactor);

        // 缩放
        ColorMatrix luminance = new ColorMatrix();
        // Alpha keeps a factor of 1. For example, a scale of 0.5 turns a gray level of 200 into
        // 100.
        luminance.setScale(scale, scale, scale, 1);

        // 合并滤镜
        ColorMatrix result = new ColorMatrix();
        // postConcat applies the matrices in call order: rotation first, then desaturation, then
        // scaling.
        result.postConcat(toRed);
        result.postConcat(desaturation);
        result.postConcat(luminance);

        // 处理图像
        paint.setColorFilter(new ColorMatrixColorFilter(result));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return resultBitmap;
    }

}
