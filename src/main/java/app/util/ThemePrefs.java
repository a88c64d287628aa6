package app.util;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies a theme preference value: "light", "dark", or anything else for the system's mode.
 */
public final class ThemePrefs {

    private ThemePrefs() {
    }

    public static void setMode(String value) {
        switch (value) {
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }
}
