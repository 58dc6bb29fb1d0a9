// Stand-in for the Facebook SDK's CallbackManager: no Facebook activity ever returns a result here,
// so onActivityResult never handles anything.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** Returns true when the result belonged to a Facebook request; always false in this stand-in. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
