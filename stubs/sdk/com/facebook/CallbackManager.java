// Stand-in for the Facebook SDK: hands each activity result to the handler that a Facebook
// stand-in registered for its request code (ShareDialog does, for the result its share ends with);
// LoginManager reports to its callback directly, so no other result belongs to Facebook.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    /** Returns true when the result was a Facebook one and was handled. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Handles the result of one request code. */
    interface ResultHandler {
        boolean onActivityResult(int resultCode, Intent data);
    }

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    final class Impl implements CallbackManager {
        private final Map<Integer, ResultHandler> handlers = new HashMap<>();

        public void registerCallback(int requestCode, ResultHandler handler) {
            handlers.put(requestCode, handler);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            ResultHandler handler = handlers.get(requestCode);
            return handler != null && handler.onActivityResult(resultCode, data);
        }
    }
}
