package app.speech;

import y4.l_2;

import z4.j_2;
import z4.k_2;

/**
 * Function object that builds a TtsEngine from TtsInitParams. g casts its argument, so any other
 * type throws ClassCastException.
 */
final class EngineFactory extends j_2 implements l_2 {
  public static final EngineFactory INSTANCE = new EngineFactory();

  EngineFactory() {
    super(1, TtsEngine.class, "<init>", "<init>(Lcom/cannonades/speakit/MyParameterHolder;)V", 0);
  }

  public final TtsEngine create(TtsInitParams p0) {
    k_2.e(p0, "p0");
    return new TtsEngine(p0);
  }

  @Override
  public Object g(Object obj) {
    return create((TtsInitParams) obj);
  }
}
