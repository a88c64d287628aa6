package app.speech;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that builds a TtsEngine from TtsInitParams. invoke casts its argument, so any other
 * type throws ClassCastException.
 */
final class EngineFactory extends FunctionReferenceImpl implements Function1 {
  public static final EngineFactory INSTANCE = new EngineFactory();

  EngineFactory() {
    super(1, TtsEngine.class, "<init>", "<init>(Lcom/cannonades/speakit/MyParameterHolder;)V", 0);
  }

  public final TtsEngine create(TtsInitParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    return new TtsEngine(params);
  }

  @Override
  public Object invoke(Object obj) {
    return create((TtsInitParams) obj);
  }
}
