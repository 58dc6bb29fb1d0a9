// Stand-in for the Facebook SDK's CallbackManager: keeps the callback a Facebook login registers for its
// request code and hands it the activity result that the host delivers (as the SDK's CallbackManagerImpl does).
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {

    /** Returns true when the result belonged to a registered Facebook request. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** The callbacks registered per request code; a later one for the same code replaces the earlier. */
    final class Impl implements CallbackManager {

        public interface Callback {
            void onActivityResult(int resultCode, Intent data);
        }

        private final Map<Integer, Callback> callbacks = new HashMap<>();

        public void registerCallback(int requestCode, Callback callback) {
            callbacks.put(requestCode, callback);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = callbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
            return callback != null;
        }
    }
}
