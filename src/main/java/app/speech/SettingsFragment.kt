/*
 * Builds the settings screen from the preferences XML and wires three preferences to handlers: a
 * theme list whose chosen value goes to ThemePrefs, a share entry that sends a plain-text share
 * intent, and an entry that opens the system's text-to-speech voice-data installer. Each handler
 * returns true. For the change listener, that lets the new value be stored. For the click
 * listeners, it marks the click as handled.
 */
package app.speech

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.dhristov.si.R
import app.util.ThemePrefs

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Unlike the other two keys, this one is a literal rather than a string resource. If the
        // XML has no preference with this key, findPreference returns null and no listener is
        // attached.
        val listPref: ListPreference? = findPreference("themePref")
        listPref?.let {
            it.setOnPreferenceChangeListener{
                pref, newValue -> onThemeChanged(pref, newValue)

            }
        }

        val shareBtn: Preference? = findPreference(getString(R.string.shareBtnKey))
        shareBtn?.let {
            it.setOnPreferenceClickListener {
                    pref -> onShareClicked(pref)

            }
        }

        val btnTtsInstall: Preference? = findPreference(getString(R.string.btnKeyInstallTtsData))
        btnTtsInstall?.let {
            it.setOnPreferenceClickListener {
                    pref -> onInstallTtsDataClicked(pref)

            }
        }

    }

    private fun onThemeChanged(pref:Preference,newValue: Any?):Boolean{
        // A ListPreference passes its selected entry value as a String, so this cast holds for it.
        // Any other value type would throw here.
        val theme = newValue as String

        ThemePrefs.setMode(theme)
        // Returning true lets the preference persist the new value; returning false would reject
        // the change.
        return true
    }

    private fun onShareClicked(pref: Preference):Boolean {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // Text to share:
            this.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.speechnotes")
        }
        startActivity(sendIntent)
        return true
    }

    private fun onInstallTtsDataClicked(pref: Preference):Boolean {
        val i: Intent = Intent()
        // ACTION_INSTALL_TTS_DATA asks the text-to-speech engine to start its own voice-data
        // install screen.
        i.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
        startActivity(i)
        return true
    }


}//SettingsFragment
