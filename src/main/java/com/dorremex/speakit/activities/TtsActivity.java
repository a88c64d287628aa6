package com.dorremex.speakit.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppLog;

import com.dhristov.si.R;

import java.util.Locale;

/**
 * Activity holding the reference to the internally used TextToSpeech engine.
 * Applies the current preferences values (language, pitch and count down)
 * and sets the language when tts is initialized.
 */
public class TtsActivity extends BaseActivity implements
		TextToSpeech.OnInitListener,
		TextToSpeech.OnUtteranceCompletedListener {

	/**
	 * Static so stopSpeaking can reach it without an instance. Each activity that passes the data
	 * check replaces it, and onDestroy shuts it down.
	 */
	public static TextToSpeech tts;
	public static float pitch = 1f;
	private Locale language = Locale.getDefault();

	public int countDownSeconds = 10;

	public TextView countdownText;

	public ImageButton appBarButton;
	public boolean timerSettingsPending = false;

	private ProgressDialog loadingDialog;
	private ProgressDialog speakDialog = null;
	public Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadPreferences();

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage(getString(R.string.loading));
		// Stays visible until the data check returns in onActivityResult.
		loadingDialog.show();

		handler = new Handler();

		appBarButton = findViewById(R.id.btnAppBar);

		// makes device's volume buttons control media
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// check to install tts data
		Intent checkIntent = new Intent();
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		// Request code 125 is matched in onActivityResult. tts stays null until that check passes.
		startActivityForResult(checkIntent, 125);

		countdownText = findViewById(R.id.txt_cd);
	}

	@Override
	public void onDestroy() {
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (timerSettingsPending) {
			Toast.makeText(getApplicationContext(),
					R.string.timer_settings_not_applied, Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dismissed whatever the result or request code.
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}

		if (requestCode == 125) {
			switch (resultCode) {

			case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS:
				tts = new TextToSpeech(this, this);
				AppLog.log("Pico is installed okay");
				break;


			default:
				AppLog.log("Need language stuff: " + resultCode);
				Intent installIntent = new Intent();
				installIntent
						.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				// On this path the user is sent to install voice data and no engine is created.
				startActivity(installIntent);

			}
		} else {
			AppLog.log("got somethign else, requestCode: " + requestCode);
		}
	}

	@Override
	public void onInit(int status) {
		try {
			if (status == TextToSpeech.SUCCESS) {
				tts.setOnUtteranceCompletedListener(this);

				// language was loaded from preferences in onCreate, before the engine existed.
				int result = tts.setLanguage(language);
				switch (result) {

				case TextToSpeech.LANG_NOT_SUPPORTED:
					Toast.makeText(getApplicationContext(),
							getString(R.string.lang_not_supported),
							Toast.LENGTH_SHORT).show();

					tts.setLanguage(Locale.US);
					break;

				case TextToSpeech.LANG_AVAILABLE:
				case TextToSpeech.LANG_COUNTRY_AVAILABLE:
				case TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE:
					// all good
					break;

				default:
					tts.setLanguage(Locale.US);
					break;
				}

				// The title shows the language actually in effect after any fallback.
				setTitle(tts.getLanguage().getDisplayName());

			} else {
				AppLog.log("status is not SUCCESS: " + status);
			}
		} catch (Exception ex) {
			// Any failure during setup is logged instead of crashing the activity.
			AppLog.log(ex.toString());
		}
	}

	@Override
	public void onUtteranceCompleted(String utteranceID) {
		if (utteranceID.equals("speak_from_button")) {
			// Completion callbacks arrive off the UI thread, so view changes are posted to it.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// change action bar
					toolbar.setLogo(null);
					getSupportActionBar().setDisplayShowTitleEnabled(true);

					if (serviceController.isServiceRunning()) {
						serviceController.stopService();
					}
				}
			});

			if (speakDialog != null) {
				speakDialog.dismiss();
			}
		} else if (utteranceID.equals("speak_from_list")) {
			// hide the cancel speaking button in the ListPage
			if (listFragment != null) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listFragment.hideCancelButton();
					}
				});
			}
		}
	}

	/**
	 * Replaces the stored locale with the passed language code if it differs
	 * from the current one.
	 */
	private void applyLanguage(String language) {
		// set the language if not currently used
		if (!language.equals(this.language.toString())) {
			// The stored value is compared with Locale.toString form, for example "en_US".
			this.language = new Locale(language);
		}
	}

	/**
	 * Applies the passed language to mTts and shows it as the title. Does
	 * nothing if mTts or its language is null.
	 *
	 * @param lang
	 *            New language.
	 */
	public void changeLanguage(String lang) {
		// Returns early while the engine is missing or has no language; lang is then not stored
		// either.
		if (tts == null || tts.getLanguage() == null) {
			AppLog.log("prefs lang and actual lang are the same will change nothing (or mTts lang is null) ");
			return;
		}
		applyLanguage(lang);
		// set the language in mTts
		tts.setLanguage(language);

		// show the language as title
		setTitle(tts.getLanguage().getDisplayName());
	}

	private void loadPreferences() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		// apply default language if the prefs language ain't defined
		applyLanguage(prefs.getString(getString(R.string.pref_key_lang),
				language.toString()));
		applyPitch(prefs.getString(getString(R.string.pref_key_pitch),
				getString(R.string.pitch_normal_entry_value)));
		applyCountDown(prefs.getString(getString(R.string.pref_key_count_down),
				"10"));
	}

	public void applyPitch(String value) {
		// Unknown values leave pitch unchanged. The low, normal and high entries map to 0.2, 1 and
		// 3.
		if (value.equals(getString(R.string.pitch_low_entry_value))) {
			pitch = .2f;
		} else if (value.equals(getString(R.string.pitch_normal_entry_value))) {
			pitch = 1f;
		} else if (value.equals(getString(R.string.pitch_high_entry_value))) {
			pitch = 3f;
		}
	}

	public void applyCountDown(String value) {
		// Only "5", "10", "20", "30" and "50" are accepted; anything else keeps the previous
		// value, 10 by default.
		if (value.equals("5")) {
			countDownSeconds = 5;
		} else if (value.equals("10")) {
			countDownSeconds = 10;
		} else if (value.equals("20")) {
			countDownSeconds = 20;
		} else if (value.equals("30")) {
			countDownSeconds = 30;
		} else if (value.equals("50")) {
			countDownSeconds = 50;
		}
	}

	/**
	 * Stops the TTS engine if there is someone speaking, otherwise does
	 * nothing.
	 */
	public static void stopSpeaking() {
		if (tts != null && tts.isSpeaking()) {
			tts.stop();
		}
	}

	@Override
	public void onBackPressed() {
		if (tts == null) {
			super.onBackPressed();
			return;
		}
		// The first back press only silences speech; a second one leaves the activity.
		if (tts.isSpeaking()) {
			stopSpeaking();
		} else {
			super.onBackPressed();
		}
	}
}
