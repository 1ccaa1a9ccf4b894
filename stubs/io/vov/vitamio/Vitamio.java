// Stand-in for Vitamio (not served): playing is handed on to Android's own player, so there is
// nothing to set up.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        return true;
    }
}
