/*
 * Tests the SMS reading service and TtsActivity. Service tests start MySmsService through a
 * ServiceController, feed it SMS_RECEIVED broadcasts built by pdu, and check what it speaks, the
 * state broadcasts it sends, its notification and its cleanup on destroy. Activity tests seed the
 * default shared preferences, launch TtsActivity, answer its voice-data check by hand and fire the
 * engine's init callback, then check the title, toasts and back handling. MySmsService.isRunning
 * is static, so the test that sets it clears it again at the end.
 */
package com.dorremex.speakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;

import com.dhristov.si.R;
import com.dorremex.speakit.activities.TtsActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OlderVersionTest {

    /**
     * The Robolectric application, used for broadcasts, notifications, strings and the SMS
     * broadcast itself.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A GSM SMS-DELIVER PDU from 1234 whose body is the given text, packed in 7-bit septets. */
    private static byte[] pdu(String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no SMSC
        out.write(0x04); // SMS-DELIVER
        out.write(4);
        out.write(0x81);
        out.write(0x21);
        out.write(0x43); // "1234"
        out.write(0x00); // protocol
        out.write(0x00); // GSM 7-bit
        for (int b : new int[] {0x62, 0x21, 0x61, 0x01, 0x00, 0x00, 0x00}) {
            out.write(b); // 2026-12-16 10:00:00 +0
        }
        // The user-data length counts septets, which is the character count because each char is
        // packed as one 7-bit value.
        out.write(body.length());
        // bits holds the bits not yet written and count how many there are; each char is shifted
        // in above them.
        int bits = 0;
        int count = 0;
        for (char c : body.toCharArray()) {
            bits |= c << count;
            count += 7;
            // For "Hi": H (0x48) gives bits 0x48 and count 7; i (0x69) shifted by 7 gives bits
            // 0x34C8 and count 14, so 0xC8 is written, leaving 0x34 with count 6.
            while (count >= 8) {
                out.write(bits & 0xFF);
                bits >>= 8;
                count -= 8;
            }
        }
        // A partial last byte is written with zeros in its high bits, as 0x34 ends "Hi".
        if (count > 0) {
            out.write(bits & 0xFF);
        }
        return out.toByteArray();
    }

    private static boolean broadcast(List<Intent> intents, String action) {
        // True when any recorded broadcast has the given action.
        return intents.stream().anyMatch(i -> action.equals(i.getAction()));
    }

    @Test
    public void theSmsReaderSpeaksEachMessageAndTellsItsState() {
        ServiceController<MySmsService> service =
                Robolectric.buildService(MySmsService.class, new Intent()).create().startCommand(0, 1);
        assertTrue(MySmsService.isRunning);
        assertTrue(broadcast(shadowOf(app).getBroadcastIntents(), "speakit_SMS_service_started"));

        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // One broadcast with two PDUs becomes a single utterance holding both bodies; each further
        // broadcast raises the utterance id by one.
        sms.putExtra("pdus", new Object[] {pdu("Hi"), pdu("there")});
        app.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(" Hi there", tts.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
        assertEquals("0", ShadowTextToSpeech.getLastParams().getString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID));
        app.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ShadowTextToSpeech.getLastParams().getString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID));

        // A FOREGROUND intent posts notification 1, whose tap opens TtsActivity.
        service.withIntent(new Intent("FOREGROUND")).startCommand(0, 2);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(1);
        assertEquals(app.getString(R.string.service_notification_title),
                shadowOf(shown).getContentTitle().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(TtsActivity.class.getName(), opens.getComponent().getClassName());

        // Destroy must undo everything: the flag is cleared, the stopped broadcast sent, the
        // notification removed and every receiver unregistered.
        service.destroy();
        assertFalse(MySmsService.isRunning);
        assertTrue(broadcast(shadowOf(app).getBroadcastIntents(), "speakit_SMS_service_stopped"));
        assertNull(shadowOf(notifications).getNotification(1));
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void theSmsReaderFallsBackToUsEnglishWithAToast() {
        ServiceController<MySmsService> service =
                Robolectric.buildService(MySmsService.class, new Intent()).create().startCommand(0, 1);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // No language was made available, so on init the service falls back to US English and
        // toasts that the language is not supported.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, tts.getCurrentLanguage());
        assertEquals(app.getString(R.string.lang_not_supported), ShadowToast.getTextOfLatestToast());
        service.destroy();
    }

    @Test
    public void backgroundLeavesTheForeground() {
        ServiceController<MySmsService> service =
                Robolectric.buildService(MySmsService.class, new Intent()).create().startCommand(0, 1);
        // Putting the service in the foreground by hand gives BACKGROUND a foreground state to
        // leave.
        service.get().startForeground(1, new Notification());
        service.withIntent(new Intent("BACKGROUND")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        service.destroy();
    }

    private static ActivityController<TtsActivity> openTtsActivity(String language) {
        // commit, not apply, writes synchronously, so onCreate already sees the three values.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_lang", language).putString("pref_pitch", "low")
                .putString("pref_count_down", "20").commit();
        return Robolectric.buildActivity(TtsActivity.class).setup();
    }

    @Test
    public void ttsActivityAppliesItsPreferencesAndNamesTheLanguageOnceTheEngineIsUp() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
        TtsActivity activity = openTtsActivity("fr").get();
        // The pitch preference "low" becomes 0.2 and the count-down string becomes the int 20.
        assertEquals(0.2f, TtsActivity.pitch, 0f);
        assertEquals(20, activity.countDownSeconds);
        // A dialog stays up until the voice-data check, with request code 125, returns PASS.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(125, check.requestCode);
        shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The title names the language only once the engine's init has succeeded.
        shadowOf(TtsActivity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.FRENCH.getDisplayName(), activity.getTitle().toString());

        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN);
        // changeLanguage updates the title at once, without another init.
        activity.changeLanguage("de");
        assertEquals(Locale.GERMAN.getDisplayName(), activity.getTitle().toString());
    }

    @Test
    public void ttsActivityFallsBackToUsForAnUnsupportedLanguage() {
        // xx is not an available language, so after init the title shows US English and the
        // not-supported toast appears.
        TtsActivity activity = openTtsActivity("xx").get();
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        shadowOf(TtsActivity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US.getDisplayName(), activity.getTitle().toString());
        assertEquals(activity.getString(R.string.lang_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ttsActivityInstallsMissingDataAndToastsPendingTimerSettings() {
        ActivityController<TtsActivity> controller = openTtsActivity("en");
        TtsActivity activity = controller.get();
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(activity).getNextStartedActivity().getAction());

        // With timer settings marked pending, a pause and resume show a toast saying they were not
        // applied.
        activity.timerSettingsPending = true;
        controller.pause().resume();
        assertEquals(activity.getString(R.string.timer_settings_not_applied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ttsActivityBackStopsSpeechFirstThenLeaves() {
        TtsActivity activity = openTtsActivity("en").get();
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        TtsActivity.tts.speak("Read this", TextToSpeech.QUEUE_FLUSH, null, "speak_from_button");

        // The first back while speaking only stops speech and keeps the activity; the second back
        // finishes it.
        activity.onBackPressed();
        assertTrue(shadowOf(TtsActivity.tts).isStopped());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFinishedButtonUtteranceStopsTheRunningSmsReader() {
        TtsActivity activity = openTtsActivity("en").get();
        // The flag is set by hand so that finishing the button utterance makes the activity stop
        // the service; idle lets the posted stop run, and the flag is cleared again so later tests
        // start with it false.
        MySmsService.isRunning = true;
        activity.onUtteranceCompleted("speak_from_button");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MySmsService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        MySmsService.isRunning = false;
    }
}
