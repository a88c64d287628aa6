/*
 * Hosts the main screen: a bottom app bar, a floating action button (FAB), a bottom-sheet
 * navigation drawer and one fragment placeholder that shows the text editor, recorder, file viewer
 * or settings. Drawer taps go through onNavItemSelected to navigateTo, which swaps fragments. The
 * back-stack listener then calls updateFabForFragment to restyle the FAB, and the FAB's
 * shown/hidden callbacks rebuild the bar menu. onCreate stores the views in the static MainViews
 * holder, and every other method reads them from there, so onCreate must run first. Speaking and
 * recording callbacks from the fragments swap the FAB icon, and a one-time TTS voice-data check is
 * remembered in activity preferences.
 */
package app.speech;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.recording.FileViewerFragment;
import app.recording.RecordingFragment;
import app.transition.TransitionSpec;
import app.util.AppLog;

import com.dhristov.si.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainActivityBase
        extends androidx.appcompat.app.AppCompatActivity
        implements TextEditFragment.SpeakingListener,
                RecordingFragment.RecordingListener {

    /**
     * Runs after the FAB finishes showing or hiding and rebuilds the bar menu for the current
     * screen. It is passed to the show calls in updateFabForFragment and onRecordingStateChanged.
     * Plain show() calls skip it.
     */
    private final com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener fabListener = new com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener() {

        @Override
        public void onShown(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
            super.onShown(fab);
            onFabVisibilityChanged(MainActivityBase.this);
        }

        @Override
        public void onHidden(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
            super.onHidden(fab);
            onFabVisibilityChanged(MainActivityBase.this);
        }
    };

    public static final void onFabVisibilityChanged(MainActivityBase activity) {
        activity.updateBottomBarMenu();
    }

    /**
     * Starts the platform's TTS data check until one check passes. tts_checked is written only in
     * onActivityResult on CHECK_VOICE_DATA_PASS, so a failed or cancelled check runs again on the
     * next onCreate. Request code 0 is the code onActivityResult matches.
     */
    private final void checkTtsData() {
        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
        if (preferences == null) {
            return;
        }
        boolean ttsChecked = preferences.getBoolean("tts_checked", false);
        if (!ttsChecked) {
            Intent checkIntent = new Intent();
            checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            startActivityForResult(checkIntent, 0);
        }
    }

    private final androidx.fragment.app.Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.placeholder);
    }

    /**
     * Shows the screen for a drawer item id. The editor is the root and is never added to the back
     * stack. Every other screen is added with addToBackStack after any existing entry is popped,
     * so the stack stays one entry deep and Back returns to the editor.
     */
    private final void navigateTo(int fragmentId) {


        androidx.fragment.app.Fragment shownFragment = getSupportFragmentManager().findFragmentById(R.id.placeholder);
        // Picking the screen already shown returns at once, so repeated taps add no duplicate
        // transactions.
        if (shownFragment != null) {
            if (shownFragment instanceof TextEditFragment && fragmentId == R.id.nav1) {
                return;
            }
            if (shownFragment instanceof RecordingFragment && fragmentId == R.id.nav3) {
                return;
            }
            if (shownFragment instanceof FileViewerFragment && fragmentId == R.id.nav4) {
                return;
            }
            if (shownFragment instanceof SettingsFragment && fragmentId == R.id.nav5) {
                return;
            }
        }

        // nav7 hands off to another app and leaves the current screen in place, so the stack is
        // not popped for it.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0 && fragmentId != R.id.nav7) {
            getSupportFragmentManager().popBackStack();
        }

        String tag = null;
        androidx.fragment.app.Fragment fragment = null;
        androidx.fragment.app.FragmentTransaction transaction = null;

        switch (fragmentId) {
            case R.id.nav1:
                tag = "TAG_NAV_1";
                // A fragment with this tag exists only while the manager still holds it, and then
                // it is shown instead of recreated. Both paths set the same enter and exit
                // TransitionSpec gravities.
                fragment = getSupportFragmentManager().findFragmentByTag("TAG_NAV_1");
                if (fragment == null) {
                    fragment = new TextEditFragment();
                    fragment.setEnterTransition(new TransitionSpec(Gravity.LEFT));
                    fragment.setExitTransition(new TransitionSpec(Gravity.RIGHT));
                    transaction = getSupportFragmentManager().beginTransaction().replace(R.id.placeholder, fragment, tag);
                } else {
                    fragment.setEnterTransition(new TransitionSpec(Gravity.LEFT));
                    fragment.setExitTransition(new TransitionSpec(Gravity.RIGHT));
                    transaction = getSupportFragmentManager().beginTransaction().show(fragment);
                }
                // commitNow applies the replace before returning. It cannot be combined with
                // addToBackStack, which fits the editor never being stacked.
                transaction.commitNow();
                break;
            case R.id.nav3:
                // Both microphone and storage permissions are required. If either is missing, they
                // are requested and navigation stops here. The back stack was already popped
                // above, so the editor is what remains visible. Once both are granted,
                // onRequestPermissionsResult calls navigateTo(nav3) again, and that call passes
                // this check.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                    androidx.core.app.ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            345);
                    return;
                }

                tag = "TAG_NAV_3";
                fragment = getSupportFragmentManager().findFragmentByTag("TAG_NAV_3");
                if (fragment == null) {
                    fragment = new RecordingFragment();
                    fragment.setEnterTransition(new TransitionSpec(Gravity.LEFT));
                    fragment.setExitTransition(new TransitionSpec(Gravity.RIGHT));
                    transaction = getSupportFragmentManager().beginTransaction().replace(R.id.placeholder, fragment, tag).addToBackStack(null);
                } else {
                    fragment.setEnterTransition(new TransitionSpec(Gravity.LEFT));
                    fragment.setExitTransition(new TransitionSpec(Gravity.RIGHT));
                    transaction = getSupportFragmentManager().beginTransaction().show(fragment);
                }
                // Stacked screens use the asynchronous commit. The back-stack listener set up in
                // onCreate restyles the FAB when the commit lands.
                transaction.commit();
                break;
            case R.id.nav4:
                tag = "TAG_NAV_4";
                fragment = getSupportFragmentManager().findFragmentByTag("TAG_NAV_4");
                if (fragment == null) {
                    fragment = new FileViewerFragment();
                    fragment.setEnterTransition(new TransitionSpec(Gravity.LEFT));
                    fragment.setExitTransition(new TransitionSpec(Gravity.RIGHT));
                    transaction = getSupportFragmentManager().beginTransaction().replace(R.id.placeholder, fragment, tag).addToBackStack(null);

                } else {
                    fragment.setEnterTransition(new TransitionSpec(Gravity.LEFT));
                    fragment.setExitTransition(new TransitionSpec(Gravity.RIGHT));
                    transaction = getSupportFragmentManager().beginTransaction().show(fragment);
                }
                transaction.commit();
                break;
            case R.id.nav5: {
                tag = "TAG_NAV_5";
                fragment = getSupportFragmentManager().findFragmentByTag("TAG_NAV_5");
                if (fragment == null) {
                    fragment = new SettingsFragment();
                    fragment.setEnterTransition(new TransitionSpec(Gravity.LEFT));
                    fragment.setExitTransition(new TransitionSpec(Gravity.RIGHT));
                    transaction = getSupportFragmentManager().beginTransaction().replace(R.id.placeholder, fragment, tag).addToBackStack(null);
                } else {
                    fragment.setEnterTransition(new TransitionSpec(Gravity.LEFT));
                    fragment.setExitTransition(new TransitionSpec(Gravity.RIGHT));
                    transaction = getSupportFragmentManager().beginTransaction().show(fragment);
                }
                transaction.commit();
                break;
            }
            // Sends a VIEW intent to another app. No fragment transaction happens.
            case R.id.nav7:
                Intent viewIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.example.si.pro"));
                startActivity(viewIntent);
                break;
        }
    }

    /**
     * Hides the drawer sheet before navigating. Returning true lets the navigation view mark the
     * tapped item as selected.
     */
    private static final boolean onNavItemSelected(MainActivityBase activity, MenuItem item) {
        BottomSheetBehavior bottomSheetBehavior = MainViews.getBottomSheetBehavior();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        activity.navigateTo(item.getItemId());
        return true;
    }

    /**
     * The FAB's action depends on the visible screen: the editor saves its text to a file and the
     * recorder pauses. On any other screen the click does nothing.
     */
    private static final void onFabClick(MainActivityBase activity, View v) {

        androidx.fragment.app.Fragment fragment = activity.getCurrentFragment();
        if (fragment instanceof TextEditFragment) {
            ((TextEditFragment) fragment).saveTextToFile();
        } else if (fragment instanceof RecordingFragment) {
            ((RecordingFragment) fragment).pauseRecording();
        }
    }

    /**
     * Called on every back-stack change to match the FAB and bar to the visible fragment. The icon
     * is swapped while the FAB is hidden and then shown again. The editor and the fallback centre
     * the FAB, and the recorder docks it at the end.
     */
    private static final void updateFabForFragment(MainActivityBase activity) {
        androidx.fragment.app.Fragment fragment = activity.getCurrentFragment();
        if (fragment instanceof TextEditFragment) {
            BottomAppBar bottomAppBar;
            MainViews.getFab().hide();
            MainViews.getFab().setImageResource(R.drawable.ic_play);
            MainViews.getFab().show(activity.fabListener);
            bottomAppBar = MainViews.getBottomAppBar();
            bottomAppBar.setFabAlignmentMode(BottomAppBar.FAB_ALIGNMENT_MODE_CENTER);
        } else if (fragment instanceof FileViewerFragment) {
            MainViews.getFab().show(activity.fabListener);
            MainViews.getFab().hide();
            activity.updateBottomBarMenu();
        } else if (fragment instanceof RecordingFragment) {
            MainViews.getFab().hide();
            MainViews.getFab().setImageResource(R.drawable.ic_noun_microphone_2148592);
            MainViews.getFab().show(activity.fabListener);
            MainViews.getBottomAppBar().setFabAlignmentMode(BottomAppBar.FAB_ALIGNMENT_MODE_END);
        } else if (fragment instanceof SettingsFragment) {
            MainViews.getBottomAppBar().replaceMenu(R.menu.menu_empty);
            MainViews.getFab().show();
            MainViews.getFab().hide();
        } else {
            MainViews.getFab().hide();
            MainViews.getFab().setImageResource(R.drawable.ic_add_24px);
            MainViews.getFab().show(activity.fabListener);
            MainViews.getBottomAppBar().setFabAlignmentMode(BottomAppBar.FAB_ALIGNMENT_MODE_CENTER);
        }

    }

    /**
     * Opens this app's system details page so permissions can be granted by hand. It is reached
     * from the permission dialog's OK button.
     */
    private final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, 345);
    }

    /**
     * The editor gets its action menu, and every other screen gets the empty menu. The replace is
     * skipped when the current menu has no visible items, so an already empty bar is not inflated
     * again.
     */
    private final void updateBottomBarMenu() {
        androidx.fragment.app.Fragment fragment = getCurrentFragment();
        if (fragment instanceof TextEditFragment) {
            MainViews.getBottomAppBar().replaceMenu(R.menu.first_fragmnt_menu);
        } else {
            if (!MainViews.getBottomAppBar().getMenu().hasVisibleItems())
                return;
            MainViews.getBottomAppBar().replaceMenu(R.menu.menu_empty);
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. OK opens the settings page, and Cancel
     * runs the same path as Back: close the sheet, pop the stack, or leave the activity.
     */
    private final void showPermissionDialog() {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);

        dialogBuilder.setTitle(getString(R.string.permission_required_title));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(getString(R.string.permissions_required));
        dialogBuilder.setPositiveButton(R.string.dialog_action_ok, (dialog, which) -> {
            openAppSettings();
            dialog.dismiss();
        }).setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> {
            onBackPressed();
        }).show();
    }

    @Override
    public void onSpeechFinished() {
        Toast.makeText(getApplicationContext(), getString(R.string.saved),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a stop icon while speaking and a play icon otherwise. These show calls omit
     * fabListener, so the bar menu is not rebuilt here.
     */
    @Override
    public void onSpeakingChanged(boolean speaking) {
        if (speaking) {
            MainViews.getFab().hide();
            MainViews.getFab().setImageResource(R.drawable.ic_stop_playing);
            MainViews.getFab().show();
        } else {
            MainViews.getFab().hide();
            MainViews.getFab().setImageResource(R.drawable.ic_play);
            MainViews.getFab().show();
        }
    }

    /**
     * Keeps the screen on only while recording and clears the flag on stop so the device can sleep
     * again. Each branch swaps the icon while the FAB is hidden.
     */
    @Override
    public void onRecordingStateChanged(boolean isRecording) {
        if (isRecording) {
            MainViews.getFab().hide();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            MainViews.getFab().setImageResource(R.drawable.ic_stop_playing);
            Toast.makeText(this, R.string.toast_recording_start, Toast.LENGTH_SHORT).show();
            MainViews.getFab().show(fabListener);
        } else {
            MainViews.getFab().hide();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            MainViews.getFab().setImageResource(R.drawable.ic_noun_microphone_2148592);
            MainViews.getFab().show(fabListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result of checkTtsData's request 0 is handled here.
        if (requestCode == 0) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // data exists, go ahead and create TextToSpeech object
                getPreferences(Context.MODE_PRIVATE).
                        edit().putBoolean("tts_checked", true).apply();

                // Fetching the instance with TtsSetupCallback starts the shared engine. That
                // callback only logs a failure.
                TtsEngine.companion.getInstance(new TtsInitParams(getApplicationContext(), new TtsSetupCallback()));
            } else {
                //data is missing, so you need to install it
                // missing data, install it
                Intent installIntent = new Intent();
                installIntent.setAction(
                        TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }

        }
    }

    /**
     * Back is handled in three tiers. An open drawer sheet is hidden first. Otherwise a stacked
     * screen is popped. Only when neither applies does the activity leave.
     */
    @Override
    public void onBackPressed() {
        BottomSheetBehavior bsBehavior = MainViews.getBottomSheetBehavior();
        if (bsBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            // Puts the check back on the first drawer item, since popping shows the root screen.
            MainViews.getNavigationView().getMenu().getItem(0).setChecked(true);
            getSupportFragmentManager().popBackStack();
        } else {
            // Before leaving, any speech still playing is stopped through the shared engine
            // instance.
            TtsEngine ttsEngine = (TtsEngine) TtsEngine.companion.getInstance(new TtsInitParams(getApplicationContext(), new TtsExitCallback()));
            if (ttsEngine.getTts().isSpeaking()) {
                ttsEngine.getTts().stop();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // MainViews is filled here, before any helper runs, because the helpers read these views
        // only through it.
        MainViews.setBottomAppBar(findViewById(R.id.bottom_app_bar));
        setSupportActionBar(MainViews.getBottomAppBar());

        MainViews.setFab(findViewById(R.id.fab));

        MainViews.setBottomSheetBehavior(BottomSheetBehavior.from(findViewById(R.id.bottom_drawer)));
        MainViews.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);

        MainViews.setNavigationView(findViewById(R.id.navigation_view));
        MainViews.getNavigationView().setNavigationItemSelectedListener((item) -> {
            return onNavItemSelected(this, item);
        });

        // A settings screen restored by the fragment manager gets no FAB.
        androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.placeholder);
        if (fragment != null && fragment instanceof SettingsFragment) {
            MainViews.getFab().hide();
        }

        MainViews.getNavigationView().getMenu().getItem(0).setChecked(true);

        checkTtsData();

        // After recreation the fragment manager restores the fragment that was shown, so the first
        // navigation runs only on a fresh start.
        if (savedInstanceState == null) {
            navigateTo(R.id.nav1);
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(v -> {
            MainActivityBase.onFabClick(this, v);
        });

        // Pops and stacked screens all change the back stack, so this listener is where the FAB
        // styling is kept in step with the screen.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            updateFabForFragment(this);
        });
    }

    /**
     * The editor gets its action menu. Any other screen, or no fragment, inflates the empty menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        androidx.fragment.app.Fragment fragment = getCurrentFragment();
        int menuRes = R.menu.menu_empty;
        if (fragment instanceof TextEditFragment) {
            menuRes = R.menu.first_fragmnt_menu;
        }
        inflater.inflate(menuRes, menu);
        return true;
    }

    /**
     * The app-bar actions act only while the editor is showing. The home button expands the drawer
     * sheet. Every item, handled or not, returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        androidx.fragment.app.Fragment fragment = getCurrentFragment();
        switch (item.getItemId()) {
            case R.id.app_bar_add:
                if (fragment instanceof TextEditFragment) {
                    ((TextEditFragment) fragment).saveText();
                }
                break;
            case R.id.app_bar_clear:
                if (fragment instanceof TextEditFragment) {
                    ((TextEditFragment) fragment).clearText();
                }
                break;
            case R.id.app_bar_lang:
                if (fragment instanceof TextEditFragment) {
                    ((TextEditFragment) fragment).markPendingSave();
                    Intent intent = new Intent();
                    intent.setAction("com.android.settings.TTS_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case android.R.id.home:
                MainViews.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 345) {
            // An empty result means the request was cancelled and counts as a denial. The screen
            // opens only when every permission asked for was granted.
            boolean granted = grantResults.length != 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                navigateTo(R.id.nav3);
            } else {
                AppLog.log("permission was denied");
                showPermissionDialog();
                // After a denial the third drawer item is unchecked, since its screen was never
                // opened.
                MainViews.getNavigationView().getMenu().getItem(2).setChecked(false);
            }
        }
    }

}
