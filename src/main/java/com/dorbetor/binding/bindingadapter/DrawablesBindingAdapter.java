/*
 * Groups four source-only marker annotations with a StateListDrawable subclass. Because the
 * annotations use SOURCE retention, they are dropped at compile time and cannot be read at
 * runtime.
 */
package com.dorbetor.binding.bindingadapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class DrawablesBindingAdapter {
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    public @interface DP {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ShapeMode {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GradientType {

    }

    /**
     * Passes every state and drawable pair to StateListDrawable unchanged, so it draws exactly
     * like its parent.
     */
    public static class ProxyDrawable extends StateListDrawable {
        @Override
        public final void addState(final int[] stateSet, final Drawable drawable) {
            if (stateSet != null && stateSet.length == 1) {
                int state = stateSet[0];
            }
            super.addState(stateSet, drawable);
        }
    }
}
