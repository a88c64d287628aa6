package app.speech;

import android.speech.tts.TextToSpeech;

import app.util.AppLog;
import app.util.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text-To-Speech engine that encapsulates a {@link TextToSpeech} instance.
 */
public final class TtsEngine {

  public static final Companion companion = new Companion();

  private TextToSpeech tts;

  /**
   * Constructs an instance of an Text-to-Speech engine.
   *
   * @param params            The parameter holder that contains the context and the
   *                          initialization listener.
   */
  TtsEngine(TtsInitParams params) {
    // Initialisation starts here and finishes later. getTts can return the instance before the
    // listener has been called.
    this.tts = new TextToSpeech(params.getContext(), status -> onInitResult(params, status));
  }

  private static final void onInitResult(TtsInitParams params, int status) {
    Intrinsics.checkNotNullParameter(params, "params");
    // Negative status codes are logged and reported as failure. Zero and any positive code count
    // as success.
    if (status < 0) {
      AppLog.log("some error " + status);
      params.getTtsInitListener().onInitFailure();
    } else {
      params.getTtsInitListener().onInitSuccess();
    }
  }

  /**
   * Returns the Text-to-Speech instance held by this class.
   */
  public final TextToSpeech getTts() {
    return this.tts;
  }

  /**
   * Shared locator built around EngineFactory, which creates engines from TtsInitParams.
   */
  public static final class Companion extends ServiceLocator {
    private Companion() {
      super(EngineFactory.INSTANCE);
    }
  }

}
