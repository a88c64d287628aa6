/*
 * Init listener used once TTS data passes the check. It logs a failure and ignores success.
 */
package app.speech;

import app.util.AppLog;

public final class TtsSetupCallback implements TtsInitListener {

    @Override
    public void onInitSuccess() {
    }

    @Override
    public void onInitFailure() {
        AppLog.log("tts onInitError");
    }

    TtsSetupCallback() {
    }

}
