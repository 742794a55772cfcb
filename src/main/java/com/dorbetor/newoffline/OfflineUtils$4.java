/*
 * Orders strings by String.compareTo; signParams uses it to sort parameter keys before signing.
 */
package com.dorbetor.newoffline;

import java.util.Comparator;

class OfflineUtils$4 implements Comparator<String> {
    public OfflineUtils$4() {

    }

    @Override
    public final int compare(String paramString1, String paramString2) {
        return paramString1.compareTo(paramString2);
    }
}
