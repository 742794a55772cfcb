// Stand-in for the Facebook SDK: the stand-ins start no Facebook activity (LoginManager and
// ShareDialog report to their callbacks directly), so no activity result belongs to Facebook.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** Returns true when the result was a Facebook one and was handled. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
