// Stand-in for ImmersionBar (com.gyf.barlibrary): bar settings held per screen, written from the app's calls.
package com.gyf.barlibrary;

import android.graphics.Color;

public class BarParams {
    /** Status bar colour. */
    public int g = Color.TRANSPARENT;
    /** Content is laid out under the (transparent) status bar. */
    public boolean f;
    /** Also style the navigation bar. */
    public boolean h = true;
    /** Dark status bar icons and text. */
    public boolean statusBarDarkFont;
}
