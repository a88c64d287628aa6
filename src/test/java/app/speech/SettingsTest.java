/*
 * Exercises the settings screen and the pro menu item of MainActivity under Robolectric. Each test
 * launches a fresh activity and clears the activities it started during launch, such as the
 * voice-data check, so getNextStartedActivity sees only what the test itself triggers. The
 * settings screen is reached through the navigation menu, with the main looper idled so the
 * fragment transaction commits. The After hook restores follow-system night mode, because
 * AppCompatDelegate's default night mode is static and would otherwise carry into later tests.
 */
package app.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;

import app.HostReset;

import com.dhristov.si.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        HostReset.viewModelFactory();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
    }

    @After
    public void systemTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.placeholder);
    }

    private SettingsFragment openSettings() {
        MainViews.getNavigationView().getMenu().performIdentifierAction(R.id.nav5, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fails at once if the navigation item opened some other screen.
        return (SettingsFragment) shown();
    }

    @Test
    public void settingsHideTheFabAndEmptyTheBar() {
        openSettings();
        // Anything but VISIBLE passes, so both INVISIBLE and GONE count as hidden.
        assertTrue(MainViews.getFab().getVisibility() != View.VISIBLE);
        assertEquals(0, MainViews.getBottomAppBar().getMenu().size());
    }

    @Test
    public void choosingAThemeSwitchesTheNightMode() {
        ListPreference theme = openSettings().findPreference("themePref");
        // Entries are paired with modes by index, so theme_values must list light, dark and
        // follow-system in that order.
        String[] values = activity.getResources().getStringArray(R.array.theme_values);
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int i = 0; i < values.length; i++) {
            // callChangeListener runs the preference's listener as if the value were chosen and
            // returns true when the change is accepted.
            assertTrue(theme.callChangeListener(values[i]));
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void shareSendsTheStoreLinkAsPlainText() {
        SettingsFragment settings = openSettings();
        // Clicking the share preference should start a send intent that carries the store link as
        // plain text.
        settings.findPreference(activity.getString(R.string.shareBtnKey)).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void theInstallButtonAsksForVoiceData() {
        SettingsFragment settings = openSettings();
        settings.findPreference(activity.getString(R.string.btnKeyInstallTtsData)).performClick();
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void proOpensTheStorePageAndKeepsTheScreen() {
        // The pro item opens its store page through a VIEW intent and leaves the text screen in
        // the container.
        MainViews.getNavigationView().getMenu().performIdentifierAction(R.id.nav7, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.si.pro"), view.getData());
        assertTrue(shown() instanceof TextEditFragment);
    }
}
