package com.yy.somepop.base;

/**
 * Model type bound to the base dialog layout as variable 36. It declares no fields.
 */
public class BaseDialogModel {
}
