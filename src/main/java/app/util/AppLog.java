package app.util;

import android.util.Log;

/**
 * The app's one logger; every class writes through it under the same tag.
 */
public final class AppLog {

    private static final String TAG = "SpeakIt";

    private AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
