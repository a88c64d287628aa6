/*
 * Drives MainActivity under Robolectric through its text-to-speech screen. Each test launches a
 * fresh activity, then works the editor, the floating action button, bottom-bar menu items, the
 * navigation sheet and back presses. It checks what reaches the screen, the shared TextToSpeech
 * shadow, the recording database, dialogs and toasts. The app hands state changes to the main
 * looper, so tests idle it, or run single tasks, after an action and before asserting. The drawer
 * sheet animates, so settle also advances the clock by a second.
 */
package app.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.recording.FileViewerFragment;
import app.recording.Recording;
import app.recording.RecordingDatabase;
import app.util.ServiceLocator;

import app.HostReset;
import app.SpeakingTtsShadow;

import com.dhristov.si.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Rebuilt by launch before every test, so no test sees another's activity.
     */
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // The shared engine outlives a test in the host; each test starts without one, as an app does.
        Field instance = ServiceLocator.class.getDeclaredField("instance");
        // Without this, set throws IllegalAccessException when the field is not accessible from
        // here.
        instance.setAccessible(true);
        // Nulling the instance reached through TtsEngine.companion makes the first getInstance in
        // this test build a new engine.
        instance.set(TtsEngine.companion, null);
        // The view-model factory and the database listener are process-wide hooks too, so both are
        // reset before the activity is built.
        HostReset.viewModelFactory();
        RecordingDatabase.setListener(null);
        // setup runs create, start, resume and visible, so the first screen and the voice-data
        // check are already in place when a test body starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The fragment in the placeholder container is the screen the user sees; findFragmentById
     * gives null while none is there.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.placeholder);
    }

    private EditText editor() {
        // Only usable while the shown screen has an editText view; on other screens findViewById
        // returns null and the caller fails.
        return shown().getView().findViewById(R.id.editText);
    }

    private static TextToSpeech engine() {
        // getInstance(null) returns the engine cached since launch, which is the one the screen
        // speaks and saves with.
        return ((TtsEngine) TtsEngine.companion.getInstance(null)).getTts();
    }

    private static int fabIcon() {
        // Compares icons by the drawable resource they were created from rather than by pixels.
        return shadowOf(MainViews.getFab().getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        // Runs the tasks already due on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer sheet's animation run to its end. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void navigate(int item) {
        // performIdentifierAction goes through the menu's item handler as a tap would; fragment
        // transactions commit later, hence the idle.
        MainViews.getNavigationView().getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Failing here when the dialog is no longer showing keeps the helper from returning text
        // of a dismissed dialog.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void launchShowsTheTextScreenAndChecksTtsData() {
        assertTrue(shown() instanceof TextEditFragment);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, MainViews.getBottomSheetBehavior().getState());
        assertTrue(MainViews.getNavigationView().getMenu().getItem(0).isChecked());
        assertTrue(MainViews.getBottomAppBar().getMenu().findItem(R.id.app_bar_add) != null);
        assertEquals(R.drawable.ic_play, fabIcon());

        // Launch should already have asked for a voice-data check with request code 0; a PASS
        // answer stores tts_checked in the activity's private preferences and leaves an engine.
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
        assertEquals(0, check.requestCode);
        shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        assertTrue(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("tts_checked", false));
        assertTrue(engine() != null);

        // A second launch sees tts_checked and starts no further check.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(next).getNextStartedActivityForResult());
    }

    @Test
    public void aFailedDataCheckStartsTheInstallAndChecksAgainNextTime() {
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        // A FAIL answer sends the user to the data installer and leaves tts_checked false, so the
        // next launch checks again.
        shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("tts_checked", false));
    }

    @Test
    public void theFabSpeaksTheTextAndASecondTapStopsIt() {
        editor().setText("Hello there");
        MainViews.getFab().performClick();
        ShadowTextToSpeech tts = shadowOf(engine());
        assertEquals("Hello there", tts.getLastSpokenText());
        // QUEUE_FLUSH makes the new text replace anything still queued.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());

        // Stepping one task at a time shows the stop icon appears only after both posted tasks
        // have run, not on the click itself.
        shadowOf(Looper.getMainLooper()).runOneTask(); // onStart
        shadowOf(Looper.getMainLooper()).runOneTask(); // the speaking state reaches the screen
        assertEquals(R.drawable.ic_stop_playing, fabIcon());

        // A tap while speaking stops the engine instead of speaking again; the play icon comes
        // back once the looper runs the update.
        MainViews.getFab().performClick();
        assertTrue(tts.isStopped());
        idle();
        assertEquals(R.drawable.ic_play, fabIcon());
    }

    @Test
    public void blankTextShowsTheNothingToSaveDialog() {
        // Whitespace-only text counts as blank, so the fab shows the nothing-to-save dialog
        // instead of speaking.
        editor().setText("   ");
        MainViews.getFab().performClick();
        assertEquals(activity.getString(R.string.nothing_t0_save), dialogMessage());
    }

    @Test
    public void saveWritesAWavAndARowAndToastsSaved() {
        editor().setText("Save me");
        // The shadow's synthesize result has to be set before the tap so the save sees SUCCESS.
        shadowOf(engine()).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        shadowOf(activity).clickMenuItem(R.id.app_bar_add);

        ShadowTextToSpeech tts = shadowOf(engine());
        assertEquals("Save me", tts.getLastSynthesizeToFileText());
        assertEquals(activity.getFilesDir(), tts.getLastSynthesizeToFile().getParentFile());
        // The name is eight digits, an underscore, six digits and .wav, written into the app's
        // files directory.
        assertTrue(tts.getLastSynthesizeToFile().getName().matches("\\d{8}_\\d{6}\\.wav"));
        // The row, the hidden progress view and the toast are checked only after this idle lets
        // the posted completion work run.
        idle();

        // Robolectric gives every test fresh app storage, so index 0 is this save's row.
        Recording row = new RecordingDatabase(activity).getRecording(0);
        assertEquals("Save me", row.getRecordingName());
        assertEquals(tts.getLastSynthesizeToFile().getAbsolutePath(), row.getFilePath());
        assertEquals(View.GONE, shown().getView().findViewById(R.id.progress).getVisibility());
        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSaveThatEndsAfterTheNextOneStartedKeepsItsOwnText() {
        editor().setText("First");
        shadowOf(activity).clickMenuItem(R.id.app_bar_add);
        editor().setText("Second");
        shadowOf(activity).clickMenuItem(R.id.app_bar_add);
        String first = ((SpeakingTtsShadow) shadowOf(engine())).fileUtteranceIds.get(0);
        shadowOf(engine()).getUtteranceProgressListener().onDone(first);
        idle();
        assertEquals("First", new RecordingDatabase(activity).getRecording(0).getRecordingName());
    }

    @Test
    public void saveOfEmptyTextShowsTheDialogAndSavesNothing() {
        // With nothing typed, the add item shows the dialog and never calls synthesizeToFile, so
        // the engine got no text and the table stays empty.
        shadowOf(activity).clickMenuItem(R.id.app_bar_add);
        assertEquals(activity.getString(R.string.nothing_t0_save), dialogMessage());
        assertNull(shadowOf(engine()).getLastSynthesizeToFileText());
        assertEquals(0, new RecordingDatabase(activity).getRecordingCount());
    }

    @Test
    public void aFailedUtteranceToastsThatLanguageFilesAreMissing() {
        editor().setText("Save me");
        // ERROR from synthesis is reported as missing language files, and no row is written.
        shadowOf(engine()).simulateSynthesizeToFileResult(TextToSpeech.ERROR);
        shadowOf(activity).clickMenuItem(R.id.app_bar_add);
        idle();
        assertEquals(activity.getString(R.string.lang_files_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new RecordingDatabase(activity).getRecordingCount());

        // the screen's observers attach again on return, and the event they already showed stays quiet
        navigate(R.id.nav4);
        activity.onBackPressed();
        idle();
        // shownToastCount counts every toast since the test began, so 1 proves the return to the
        // screen added none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void clearEmptiesTheEditorAndAnEmptyOneShowsTheDialog() {
        editor().setText("Some text");
        // The first clear empties the editor; a second clear on the already empty editor shows the
        // nothing-to-save dialog instead.
        shadowOf(activity).clickMenuItem(R.id.app_bar_clear);
        assertEquals("", editor().getText().toString());

        shadowOf(activity).clickMenuItem(R.id.app_bar_clear);
        assertEquals(activity.getString(R.string.nothing_t0_save), dialogMessage());
    }

    @Test
    public void voiceOpensTheTtsSettingsAndTheNewEngineNamesItsVoice() {
        shadowOf(activity).clickMenuItem(R.id.app_bar_lang);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The voice item opens the system TTS settings screen in a new task.
        assertEquals("com.android.settings.TTS_SETTINGS", settings.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags());

        // Pausing and resuming the screen plays the return from settings; the resume builds a new
        // TextToSpeech, which must differ from the shared engine.
        shown().onPause();
        shown().onResume();
        TextToSpeech remade = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotEquals(engine(), remade);
        // The language has to be available to the shadow before setLanguage; init success is then
        // delivered by hand so the screen reads the new engine's language and shows its display
        // name.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        remade.setLanguage(Locale.US);
        shadowOf(remade).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        assertEquals(Locale.US.getDisplayName(),
                ((TextView) shown().getView().findViewById(R.id.voiceName)).getText().toString());

        // a second return releases the engine that the first one made; the shared one stays
        shadowOf(activity).clickMenuItem(R.id.app_bar_lang);
        shown().onPause();
        shown().onResume();
        // The second resume shuts down the engine the first resume made, while the shared engine
        // keeps running.
        assertTrue(shadowOf(remade).isShutdown());
        assertFalse(shadowOf(engine()).isShutdown());
    }

    @Test
    public void homeOpensTheSheetAndAnItemHidesItAndShowsItsScreen() {
        // The home item opens the drawer sheet; settle lets its animation leave the HIDDEN state.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle();
        assertNotEquals(BottomSheetBehavior.STATE_HIDDEN, MainViews.getBottomSheetBehavior().getState());

        navigate(R.id.nav4);
        settle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, MainViews.getBottomSheetBehavior().getState());
        assertTrue(shown() instanceof FileViewerFragment);
        // The file list screen leaves the bottom bar with no menu items.
        assertEquals(0, MainViews.getBottomAppBar().getMenu().size());

        // Choosing the item of the screen already shown keeps the same fragment instance rather
        // than replacing it.
        Fragment list = shown();
        navigate(R.id.nav4);
        assertEquals(list, shown());
    }

    @Test
    public void backClosesTheSheetThenPopsAScreenThenStopsSpeechAndLeaves() {
        navigate(R.id.nav4);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle();
        activity.onBackPressed();
        settle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, MainViews.getBottomSheetBehavior().getState());
        assertTrue(shown() instanceof FileViewerFragment);

        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof TextEditFragment);
        assertTrue(MainViews.getNavigationView().getMenu().getItem(0).isChecked());
        assertEquals(R.drawable.ic_play, fabIcon());
        assertTrue(MainViews.getBottomAppBar().getMenu().findItem(R.id.app_bar_add) != null);

        editor().setText("Long text");
        MainViews.getFab().performClick();
        // On the text screen with speech running, a single back both stops the engine and finishes
        // the activity.
        activity.onBackPressed();
        assertTrue(shadowOf(engine()).isStopped());
        assertTrue(activity.isFinishing());
    }
}
