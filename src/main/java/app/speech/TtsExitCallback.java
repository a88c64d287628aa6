/*
 * Init listener used when fetching the engine on exit to stop speech. It logs a failure and
 * ignores success.
 */
package app.speech;

import app.util.AppLog;

public final class TtsExitCallback implements TtsInitListener {

    @Override
    public void onInitSuccess() {
    }

    @Override
    public void onInitFailure() {
        AppLog.log("tts onInitError");
    }

    TtsExitCallback() {
    }

}
