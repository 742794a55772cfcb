/*
 * An Activity whose onCreate only defers to the platform, and which cannot be overridden.
 */
package com.yy.somepop.base;

import android.app.Activity;
import android.os.Bundle;

public class BaseDialogActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
