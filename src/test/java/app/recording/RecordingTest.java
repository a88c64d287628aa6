/*
 * Exercises the recording feature end to end under Robolectric: the database's insert, read,
 * update and delete with listener counts, the recording service's file naming and saving on stop,
 * the recording screen driving the service through the floating button, the permission request and
 * denial flow, and the list's order and refresh. setUp clears the view-model factory and the
 * database's static listener so each test starts clean. Helpers launch the main activity, switch
 * screens through the drawer menu and drain the main looper.
 */
package app.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.HostReset;
import app.speech.MainActivity;
import app.speech.MainViews;

import com.dhristov.si.R;
import com.dorremex.speakit.soundrecorder.RecordingService;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    private Application app;
    private RecordingDatabase store;
    /**
     * Callback counts, raised only after listen() installs the counting listener.
     */
    private int inserted;
    private int updated;

    @Before
    public void setUp() throws Exception {
        // Cleared first because the shared factory would otherwise still hold the previous test's
        // Application.
        HostReset.viewModelFactory();
        app = RuntimeEnvironment.getApplication();
        store = new RecordingDatabase(app);
        // The listener is static, so one left by an earlier test or adapter would otherwise
        // receive this test's callbacks.
        RecordingDatabase.setListener(null);
    }

    private void listen() {
        RecordingDatabase.setListener(new DataChangeListener() {
            @Override
            public void onDataInserted() {
                inserted++;
            }

            @Override
            public void onDataUpdated() {
                updated++;
            }
        });
    }

    private static void idle() {
        // Runs posted main-thread work such as fragment transactions and adapter notifications,
        // which the assertions after a navigation or insert depend on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.placeholder);
    }

    private static void navigate(int item) {
        // Fires a drawer item as if tapped, then idles so the fragment switch completes.
        MainViews.getNavigationView().getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private static int fabIcon() {
        // Resource id the floating button's current drawable came from, which tells the microphone
        // icon from the stop icon.
        return shadowOf(MainViews.getFab().getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStoreInsertsCountsReadsUpdatesAndDeletes() {
        listen();
        // Row one is a plain recording with a length; row two carries saved text and a language;
        // each insert fires onDataInserted once.
        long first = store.insertRecording("Take #1.mp4", "/r/Take #1.mp4", 4000);
        store.insertRecordingWithText("Hello", "/f/1.wav", "1.wav", "English");
        assertEquals(2, inserted);
        assertEquals(2, store.getRecordingCount());

        Recording row = store.getRecording(0);
        assertEquals(first, row.getId());
        assertEquals("Take #1.mp4", row.getRecordingName());
        assertEquals("/r/Take #1.mp4", row.getFilePath());
        assertEquals(4000, row.getLength());
        // A plain recording's saved text reads back as empty, not null.
        assertEquals("", row.getSavedText());
        Recording spoken = store.getRecording(1);
        assertEquals("1.wav", spoken.getSavedText());
        assertEquals("English", spoken.getCurrentLanguage());
        // Positions past the end or below zero give null rather than throwing.
        assertNull(store.getRecording(2));
        assertNull(store.getRecording(-1));

        // Renaming fires onDataUpdated once and leaves the row at position 0.
        store.updateRecording(row, "Renamed.mp4", "/r/Renamed.mp4");
        assertEquals(1, updated);
        assertEquals("Renamed.mp4", store.getRecording(0).getRecordingName());
        assertEquals("/r/Renamed.mp4", store.getRecording(0).getFilePath());

        // Deleting fires neither callback, as the unchanged counts below show, and moves the
        // remaining row to position 0.
        store.deleteRecording(row.getId());
        assertEquals(1, store.getRecordingCount());
        assertEquals("Hello", store.getRecording(0).getRecordingName());
        assertEquals(2, inserted);
        assertEquals(1, updated);
    }

    @Test
    public void theServiceRecordsToTheNextFreeNameAndSavesTheRowWhenStopped() throws Exception {
        // With one row in the store and a file named #2 already on disk, the service is expected
        // to skip to #3.
        store.insertRecording("old", "/old", 1);
        File folder = new File(Environment.getExternalStorageDirectory(), "SoundRecorder");
        String name = app.getString(R.string.default_file_name);
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, name + " #2.mp4").createNewFile());

        // create then startCommand begins recording at once, from the microphone, into the chosen
        // path.
        ServiceController<RecordingService> service =
                Robolectric.buildService(RecordingService.class).create().startCommand(0, 1);
        File expected = new File(folder, name + " #3.mp4");
        ShadowMediaRecorder recorder = shadowOf(lastRecorder(service.get()));
        assertEquals(expected.getAbsolutePath(), recorder.getOutputPath());
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        // a second start saves the take in progress before it records the next
        service.startCommand(0, 2);
        // The first recorder is released and its row saved, so the count is 2 before the service
        // is destroyed.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals(2, store.getRecordingCount());

        service.destroy();
        // Position 1 holds the take saved by the second start, named #3, whatever destroy saves
        // after it.
        Recording row = store.getRecording(1);
        assertEquals(name + " #3.mp4", row.getRecordingName());
        assertEquals(expected.getAbsolutePath(), row.getFilePath());
        // The length depends on elapsed time, so only its sign is checked.
        assertTrue(row.getLength() >= 0);
        // The finishing toast is the finish message, a space and the saved file's absolute path.
        assertEquals(app.getString(R.string.toast_recording_finish) + " " + expected.getAbsolutePath(),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServiceMakesTheFolderAndADirectoryNameIsNotFree() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "SoundRecorder");
        String name = app.getString(R.string.default_file_name);
        Robolectric.buildService(RecordingService.class).create().startCommand(0, 1);
        // Starting with no folder creates it.
        assertTrue(folder.isDirectory());

        // A directory holding the #1 name counts as taken, so the next service records to #2.
        assertTrue(new File(folder, name + " #1.mp4").mkdir());
        ServiceController<RecordingService> second =
                Robolectric.buildService(RecordingService.class).create().startCommand(0, 1);
        assertEquals(new File(folder, name + " #2.mp4").getAbsolutePath(),
                shadowOf(lastRecorder(second.get())).getOutputPath());
    }

    /** A recorder whose stop fails, as when no audio was captured. */
    @Implements(MediaRecorder.class)
    public static class FailingStopRecorder extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            throw new IllegalStateException("no audio");
        }
    }

    @Test
    @Config(shadows = FailingStopRecorder.class)
    public void aFailedStopSavesNothingAndToastsError() {
        // Start and destroy in one chain: the stop that throws leaves the store empty and the
        // latest toast reads error.
        Robolectric.buildService(RecordingService.class).create().startCommand(0, 1).destroy();
        assertEquals(0, store.getRecordingCount());
        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }

    private static MediaRecorder lastRecorder(RecordingService service) throws Exception {
        // Reads the service's private recorder by reflection so the shadow can report its output
        // path, source and state.
        Field recorder = RecordingService.class.getDeclaredField("mRecorder");
        recorder.setAccessible(true);
        return (MediaRecorder) recorder.get(service);
    }

    @Test
    public void theRecordingScreenStartsAndStopsTheServiceAndTheListShowsTheRow() {
        // Both permissions are granted first so that opening the recording screen skips the
        // request path.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch();
        navigate(R.id.nav3);
        assertTrue(shown(activity) instanceof RecordingFragment);
        assertEquals(R.drawable.ic_noun_microphone_2148592, fabIcon());

        MainViews.getFab().performClick();
        // The click only asks for the service to start; the test builds the service from that
        // intent so it actually runs.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RecordingService.class.getName(), start.getComponent().getClassName());
        ServiceController<RecordingService> service =
                Robolectric.buildService(RecordingService.class, start).create().startCommand(0, 1);
        // While recording, the button shows the stop icon, the window keeps the screen on, and the
        // start toast shows the service ran.
        assertEquals(R.drawable.ic_stop_playing, fabIcon());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(activity.getString(R.string.toast_recording_start), ShadowToast.getTextOfLatestToast());
        TextView status = shown(activity).getView().findViewById(R.id.recordingStatusText);
        Chronometer chronometer = shown(activity).getView().findViewById(R.id.chronometer);
        // Chronometer has no public started flag, so the private field is read to confirm it was
        // started.
        assertTrue(ReflectionHelpers.<Boolean>getField(chronometer, "mStarted"));
        String dots = activity.getString(R.string.record_in_progress);
        // Each tick adds one dot to the status, cycling one, two, three and back to one.
        for (String expected : new String[] {dots + ".", dots + "..", dots + "...", dots + "."}) {
            chronometer.getOnChronometerTickListener().onChronometerTick(chronometer);
            assertEquals(expected, status.getText().toString());
        }

        // The second click requests the stop; destroying the built service saves the row, after
        // which the icon returns and keep-screen-on is cleared.
        MainViews.getFab().performClick();
        assertEquals(RecordingService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertEquals(R.drawable.ic_noun_microphone_2148592, fabIcon());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        navigate(R.id.nav4);
        RecyclerView list = shown(activity).getView().findViewById(R.id.recyclerView);
        // The list screen then holds exactly the row the service saved, shown in its first child.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(store.getRecording(0).getRecordingName(),
                ((TextView) list.getChildAt(0).findViewById(R.id.recording_name)).getText().toString());
    }

    @Test
    public void leavingTheRecordingScreenStopsTheRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch();
        navigate(R.id.nav3);
        MainViews.getFab().performClick();
        // Going back while recording must request the service stop; idle lets the fragment's
        // teardown run.
        activity.onBackPressed();
        idle();
        assertEquals(RecordingService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionRecordAsksAndADenialShowsTheDialog() {
        MainActivity activity = launch();
        navigate(R.id.nav3);
        // Without grants the screen asks for audio then storage with request code 345 and does not
        // open.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);
        assertEquals(345, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(shown(activity) instanceof RecordingFragment);

        // audio alone granted: the dialog shows rather than a new request
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Robolectric records the request as a started activity, so earlier started activities are
        // skipped until the permission request intent turns up.
        while (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())) {
            request = shadowOf(activity).getNextStartedActivityForResult();
        }
        // Answers with audio granted and storage denied, through the extras the platform's
        // permission result uses.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // A full denial leaves the third drawer item, the recording entry, unchecked.
        activity.onRequestPermissionsResult(345, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(MainViews.getNavigationView().getMenu().getItem(2).isChecked());
        assertEquals(R.id.nav3, MainViews.getNavigationView().getMenu().getItem(2).getItemId());
        // The dialog's positive button opens this app's details settings page, started with
        // request code 345 so the loop below finds it.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        ShadowActivity.IntentForResult settingsForResult = shadowOf(activity).getNextStartedActivityForResult();
        while (settingsForResult.requestCode != 345) {
            settingsForResult = shadowOf(activity).getNextStartedActivityForResult();
        }
        Intent settings = settingsForResult.intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void theListShowsNewestFirstAndFollowsInsertsAndUpdates() {
        MainActivity activity = launch();
        navigate(R.id.nav4);
        View empty = shown(activity).getView().findViewById(R.id.emptyView);
        // With an empty store the list screen shows its empty view.
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Going back leaves the list so the next navigation builds it afresh with two rows.
        activity.onBackPressed();
        idle();

        store.insertRecording("first", "/1", 1000);
        store.insertRecording("second", "/2", 2000);
        navigate(R.id.nav4);
        RecyclerView list = shown(activity).getView().findViewById(R.id.recyclerView);
        assertEquals(View.GONE, shown(activity).getView().findViewById(R.id.emptyView).getVisibility());
        // The row inserted last sits at the top of the screen.
        assertEquals("second", topName(list));

        // A third insert while the list is shown reaches the adapter through the database
        // listener; idle lets the notification lay it out.
        store.insertRecording("third", "/3", 3000);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("third", topName(list));

        // Position 2 is the newest row; after the update the top item shows its new name.
        store.updateRecording(store.getRecording(2), "renamed", "/3b");
        idle();
        assertEquals("renamed", topName(list));
    }

    private static String topName(RecyclerView list) {
        // Picks the child drawn highest rather than child 0, since child order need not match
        // screen order.
        View top = list.getChildAt(0);
        for (int i = 1; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getTop() < top.getTop()) {
                top = list.getChildAt(i);
            }
        }
        return ((TextView) top.findViewById(R.id.recording_name)).getText().toString();
    }
}
