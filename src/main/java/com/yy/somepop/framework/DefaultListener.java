package com.yy.somepop.framework;

/**
 * Hears the taps on the base dialog's buttons; which is 1, 2 or 3 from the first button on.
 */
public interface DefaultListener {
    void onClick(int which);
}
