/*
 * Observer that casts each changed value to Integer and acts only when that value is non-null.
 */
package com.dorbetor.bus.event;

import androidx.lifecycle.Observer;

class SnackbarMessage$1 implements Observer {

    @Override
    public final void onChanged(Object value) {
        Integer it = (Integer) value;
        if (it != null) {
            throw null;
        }
    }
}
