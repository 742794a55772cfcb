package com.yy.somepop.base;

import com.yy.somepop.framework.DefaultListener;

/**
 * Model bound to the base dialog layout as variable 36: the header title, the body text, the
 * texts of the three buttons, and the listener their taps go to. An empty title hides the header,
 * an empty second text hides the middle button.
 */
public class BaseDialogModel {
    public String title;
    public String content;
    public String firstText;
    public String secondText;
    public String thirdText;
    public DefaultListener listener;
}
