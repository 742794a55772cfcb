package com.dorbetor.newoffline.web.fragment;

import android.view.KeyEvent;

/**
 * A fragment that handles key presses before its host activity does.
 */
public interface FragmentKeyDown {
    /**
     * @return true when the fragment consumed the key
     */
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
