package app;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Test host's engine: Robolectric's own, which also speaks from speak() until stop() and tells the
 * language that setLanguage took, and keeps the utterance id of each file it was asked to write.
 */
@Implements(TextToSpeech.class)
public class SpeakingTtsShadow extends ShadowTextToSpeech {

    public final List<String> fileUtteranceIds = new ArrayList<>();

    @Implementation
    protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId)
            throws IOException {
        fileUtteranceIds.add(utteranceId);
        return super.synthesizeToFile(text, params, file, utteranceId);
    }

    @Implementation
    protected boolean isSpeaking() {
        return getLastSpokenText() != null && !isStopped();
    }

    @Implementation
    protected Locale getLanguage() {
        return getCurrentLanguage();
    }
}
