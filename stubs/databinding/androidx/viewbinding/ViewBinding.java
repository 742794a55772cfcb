// Stand-in for androidx viewbinding: only what the app and BRVAH call, written from the app's calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
