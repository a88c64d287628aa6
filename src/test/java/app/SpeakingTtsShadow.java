package app;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Test host's engine: Robolectric's own, which also speaks from speak() until stop() and tells the
 * language that setLanguage took.
 */
@Implements(TextToSpeech.class)
public class SpeakingTtsShadow extends ShadowTextToSpeech {

    @Implementation
    protected boolean isSpeaking() {
        return getLastSpokenText() != null && !isStopped();
    }

    @Implementation
    protected Locale getLanguage() {
        return getCurrentLanguage();
    }
}
