/*
 * Holds one shared DecimalFormat that groups thousands and always prints two decimals.
 */
package com.dorbetor.utils;

import java.text.DecimalFormat;

public class RxDataUtils {
    public static DecimalFormat df2 = new DecimalFormat("###,###,###,##0.00");
}
