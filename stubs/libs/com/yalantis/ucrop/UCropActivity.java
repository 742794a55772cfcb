// Stand-in for uCrop's crop screen (com.yalantis.ucrop): crops the input image to the requested aspect
// ratio around its centre, writes it to the output URI and returns it (no interactive frame).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop runs entirely inside onCreate with no screen shown, and it ignores the request's
 * maximum result size, compression format and colour options that uCrop applies.
 */
public class UCropActivity extends Activity {
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int quality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90);
        if (input == null || output == null) {
            fail(new IllegalArgumentException("Missing input or output uri"));
            return;
        }
        UCropImageEngine engine = UCropDevelopConfig.a;
        if (engine != null && intent.getBooleanExtra("com.yalantis.ucrop.CustomLoaderCropBitmap", false)) {
            engine.a(this, input, 2048, 2048, bitmap -> crop(bitmap, output, ratioX, ratioY, quality));
        } else {
            try (InputStream in = getContentResolver().openInputStream(input)) {
                crop(BitmapFactory.decodeStream(in), output, ratioX, ratioY, quality);
            } catch (Exception e) {
                fail(e);
            }
        }
    }

    private void crop(Bitmap bitmap, Uri output, float ratioX, float ratioY, int quality) {
        if (bitmap == null) {
            fail(new IllegalStateException("Cannot decode the image"));
            return;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) width = Math.round(height * ratioX / ratioY);
            else height = Math.round(width * ratioY / ratioX);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // Output is always JPEG here, whatever CompressionFormatName the options bundle names,
            // unlike uCrop, which honours that format.
            cropped.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra("com.yalantis.ucrop.ImageWidth", width)
                .putExtra("com.yalantis.ucrop.ImageHeight", height));
        finish();
    }

    private void fail(Throwable error) {
        setResult(96, new Intent().putExtra(EXTRA_ERROR, error));
        finish();
    }
}
