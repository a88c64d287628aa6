package app.speech;

/**
 *  Defines the methods that should be overridden in
 *  order to receive initialization events. If initialization
 *  succeeds, {@link #onInitSuccess} will be called; otherwise,
 *  {@link #onInitFailure} will be called.
 */

public interface TtsInitListener {

    /**
     * For each engine initialisation, TtsEngine calls exactly one of these.
     */
    void onInitSuccess();
    void onInitFailure();
}
