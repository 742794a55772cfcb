// Stand-in for the Qiyu (qiyukf Unicorn) customer-service SDK: the support chat service is not
// rebuilt, so opening it only logs the request.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public final class Unicorn {
    private Unicorn() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i("Unicorn", "customer service not available: " + title + " from " + source.title);
    }
}
