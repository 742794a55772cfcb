/*
 * A RecyclerView that limits fling velocity to 8000 pixels per second in each direction on both
 * axes, then lets the normal fling run.
 */
package com.dorbetor.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedRecyclerView extends RecyclerView {
    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static final int VERTICAL_MAX_SPEED = 8000;
    private static final int HORIZONTAL_MAX_SPEED = 8000;


    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Positive values are capped at 8000 and the rest floored at -8000: velocityX 12000
        // becomes 8000, -9500 becomes -8000, and 3000 passes unchanged.
        velocityX = velocityX > 0 ? Math.min(velocityX, HORIZONTAL_MAX_SPEED) : Math.max(velocityX, -HORIZONTAL_MAX_SPEED);
        velocityY = velocityY > 0 ? Math.min(velocityY, VERTICAL_MAX_SPEED) : Math.max(velocityY, -VERTICAL_MAX_SPEED);
        return super.fling(velocityX, velocityY);
    }

}
