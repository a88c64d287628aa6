package com.dorremex.speakit.soundrecorder;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import app.util.AppLog;

import app.recording.RecordingDatabase;

import com.dhristov.si.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Used to make sound recordings. Saves each recording created to the
 * RecordingDatabase. Recordings are put in
 * Environment.getExternalStorageDirectory() + "/SoundRecorder/" and each file
 * is saved with .mp4 extension.
 */
public class RecordingService extends Service {

	private String mFileName = null;
	private String mFilePath = null;

	private MediaRecorder mRecorder = null;

	// to calculate duration of each record
	private long mStartTime = 0;

	// duration of current record
	private long durationMillis = 0;

	private int fileCounter = 0;

	private RecordingListener listener = null;

	private Timer timer = null;

	private TimerTask timerTask = null;

	// used to convert millis counter to minutes and seconds
	private final static SimpleDateFormat timeFormat = new SimpleDateFormat(
			"mm:ss", Locale.getDefault());

	private RecordingDatabase recordingStore;

	/**
	 * @return null because service cannot be bound.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		recordingStore = new RecordingDatabase(getApplicationContext());
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startRecording();

		// After the service is killed it restarts, and each start begins a new recording.
		return START_STICKY;
	}

	public interface RecordingListener {
	}

	@Override
	public void onDestroy() {
		// Skipped when no recording was ever started.
		if (mRecorder != null) {
			stopRecording();
		}

		super.onDestroy();
	}

	/**
	 * Chooses a new file path, sets up the recorder for mono AAC audio from the
	 * microphone in an mp4 file and starts recording.
	 */
	public void startRecording() {
		// A take still in progress is stopped and saved before the next one starts.
		if (mRecorder != null) {
			stopRecording();
		}
		chooseFilePath();
		// the SoundRecorder folder is made on the first recording
		new File(mFilePath).getParentFile().mkdirs();
		mRecorder = new MediaRecorder();
		mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		mRecorder.setOutputFile(mFilePath);
		mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		mRecorder.setAudioChannels(1);

		// Failures are only logged. mRecorder stays set, so a later stopRecording reaches its
		// error path, which releases it.
		try {
			mRecorder.prepare();
			mRecorder.start();

			mStartTime = System.currentTimeMillis();

		} catch (Exception ex) {
			AppLog.log("failed " + ex.toString());
		}
	}

	/**
	 * Called every time before recording to create a new name for the file
	 * (using the default name and incrementing the number by one).
	 */
	public void chooseFilePath() {
		int counter = 0;
		// generate a new non-existed yet file name
		while (true) {
			counter++;

			// Numbering starts after the stored count. With 3 recordings it tries "#4", then "#5"
			// if that exists.
			mFileName = getString(R.string.default_file_name) + " #"
					+ (recordingStore.getRecordingCount() + counter) + ".mp4";

			mFilePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			mFilePath += "/SoundRecorder/" + mFileName;

			File f = new File(mFilePath);
			if (!f.exists()) {
				// file does not exist yet
				break;
			}
		}
	}

	/**
	 * Stops the recorder, sets it to null and saves the recording.
	 */
	public void stopRecording() {

		try {
			// stop throws when no valid audio was captured. That path releases the recorder and
			// saves nothing.
			mRecorder.stop();
		} catch (Exception ex) {
			AppLog.log(ex.toString());
			mRecorder.release();

			if (timerTask != null) {
				timerTask.cancel();
				timerTask = null;
			}

			mRecorder = null;
			Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
			return;
		}
		// Wall-clock duration from the moment start succeeded.
		durationMillis = System.currentTimeMillis() - mStartTime;

		mRecorder.release();

		Toast.makeText(
				this,
				getString(R.string.toast_recording_finish) + " " + mFilePath,
				Toast.LENGTH_LONG).show();

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}

		mRecorder = null;

		try {
			// save the recording to the store
			recordingStore.insertRecording(mFileName, mFilePath, durationMillis);
		} catch (Exception ex) {
			// A failure to store the recording is logged; the toast has already reported success.
			Log.e("RecordingService", "exception", ex);
		}

	}
}
