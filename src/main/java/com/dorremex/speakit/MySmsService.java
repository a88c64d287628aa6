/*
 * Reads incoming SMS text aloud with the platform text-to-speech engine and can show or remove an
 * ongoing notification. onCreate creates the engine, registers an inner receiver for SMS
 * broadcasts and looks up the foreground methods by reflection. onInit picks the speaking language
 * once the engine is ready. Each start command sets the shared static isRunning flag, broadcasts a
 * started intent and handles a FOREGROUND or BACKGROUND action, and onDestroy undoes these steps.
 */
package com.dorremex.speakit;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.telephony.SmsMessage;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.util.AppLog;
import com.dhristov.si.R;
import com.dorremex.speakit.activities.TtsActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class MySmsService extends Service implements TextToSpeech.OnInitListener,
		TextToSpeech.OnUtteranceCompletedListener {

	/**
	 * Shared by every spoken message; only the utterance id entry is rewritten before each speak
	 * call.
	 */
	HashMap<String, String> ttsParams = new HashMap<String, String>();
	private static float speechRate = 1f;
	/**
	 * Set true in onStartCommand and false in onDestroy; being public and static, it can be read
	 * without a service instance.
	 */
	public static boolean isRunning = false;

	private TextToSpeech tts;

	private SmsReceiver smsReceiver;

	private NotificationManager notificationManager;
	/**
	 * Supplies utterance ids, so the first message is spoken as "0", the next as "1", and so on.
	 */
	int utteranceCounter = 0;

	/**
	 * Parameter lists used by onCreate to find these Service methods through getMethod.
	 */
	private static final Class<?>[] setForegroundSignature = new Class[] { boolean.class };

	private static final Class<?>[] startForegroundSignature = new Class[] {
			int.class, Notification.class };

	private static final Class<?>[] stopForegroundSignature = new Class[] { boolean.class };

	/**
	 * setForegroundMethod is looked up only when the startForeground or stopForeground lookup
	 * fails.
	 */
	private Method setForegroundMethod;
	private Method startForegroundMethod;
	private Method stopForegroundMethod;

	/**
	 * Argument arrays are reused for every reflective call instead of being allocated each time.
	 */
	private Object[] setForegroundArgs = new Object[1];
	private Object[] startForegroundArgs = new Object[2];
	private Object[] stopForegroundArgs = new Object[1];

	private Intent serviceStartedIntent = new Intent("speakit_SMS_service_started");
	private Intent serviceStoppedIntent = new Intent("speakit_SMS_service_stopped");

	// invokes the given foreground method with the given arguments
	void invokeStartForeground(Method method, Object[] args) {
		// InvocationTargetException wraps anything the invoked method throws; both failures are
		// only logged, never rethrown.
		try {
			method.invoke(this, args);
		} catch (InvocationTargetException ex) {
			AppLog.log("Unable to invoke method" + ex);
		} catch (IllegalAccessException ex) {
			AppLog.log("Unable to invoke method" + ex);
		}
	}

	/**
	 * With stopForeground available it calls stopForeground(true), which also removes the
	 * foreground notification; otherwise it cancels the notification with the given id and calls
	 * setForeground(false).
	 */
	void stopForegroundCompat(int id) {
		// If we have the new stopForeground API, then use it.
		if (stopForegroundMethod != null) {
			stopForegroundArgs[0] = Boolean.TRUE;
			try {
				stopForegroundMethod.invoke(this, stopForegroundArgs);
			} catch (InvocationTargetException ex) {
				AppLog.log("Unable to invoke stopForeground" + ex);
			} catch (IllegalAccessException ex) {
				AppLog.log("Unable to invoke stopForeground" + ex);
			}

			// Fall back on the old API.
		} else {
			notificationManager.cancel(id);
			setForegroundArgs[0] = Boolean.FALSE;
			invokeStartForeground(setForegroundMethod, setForegroundArgs);
		}
	}

	@Override
	public void onCreate() {
		// The engine reports readiness later through onInit, but tts is non-null from here on, so
		// the receiver's null check passes even before initialisation finishes.
		tts = new TextToSpeech(this, this);

		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");

		smsReceiver = new SmsReceiver();
		// Registered here and unregistered in onDestroy, so SMS are spoken only while the service
		// exists.
		registerReceiver(smsReceiver, filter);

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Both lookups must succeed; the return skips the setForeground lookup. If either is
		// missing, both are cleared and setForeground is tried, and if that is missing too,
		// creation fails with IllegalStateException.
		try {
			startForegroundMethod = getClass().getMethod("startForeground", startForegroundSignature);
			stopForegroundMethod = getClass().getMethod("stopForeground", stopForegroundSignature);
			return;
		} catch (NoSuchMethodException ex) {
			// Running on an older platform.
			startForegroundMethod = stopForegroundMethod = null;
		}
		try {
			setForegroundMethod = getClass().getMethod("setForeground", setForegroundSignature);
		} catch (NoSuchMethodException ex) {
			throw new IllegalStateException("OS doesn't have Service.startForeground OR Service.setForeground!");
		}
	}

	@Override
	public void onDestroy() {
		isRunning = false;
		sendBroadcast(serviceStoppedIntent);
		// The receiver is unregistered before the engine is shut down, so no SMS is handed to a
		// shut-down engine.
		unregisterReceiver(smsReceiver);
		tts.shutdown();
		stopForegroundCompat(R.string.foreground_service_started);
		NotificationManager notificationManager = (NotificationManager) getApplicationContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Id 1 matches the notification posted for the FOREGROUND action.
		notificationManager.cancel(1);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onStart(Intent intent, int startId) {
		// Unlike onStartCommand, this older callback only forwards the intent and leaves isRunning
		// unchanged.
		handleIntent(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		isRunning = true;
		sendBroadcast(serviceStartedIntent);
		handleIntent(intent);
		// START_STICKY lets the system recreate the service with a null intent, which handleIntent
		// logs and ignores.
		return START_STICKY;
	}

	void handleIntent(Intent intent) {
		if (intent == null) {
			AppLog.log("intent == null");
			return;
		}

		// The notification is posted through NotificationManager with id 1, not through
		// startForeground; tapping it opens TtsActivity. Actions other than FOREGROUND and
		// BACKGROUND do nothing.
		if ("FOREGROUND".equals(intent.getAction())) {

			// The PendingIntent to launch our activity if the user selects this
			// notification
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
					new Intent(this, TtsActivity.class),
					PendingIntent.FLAG_UPDATE_CURRENT);

			Bitmap icon = BitmapFactory.decodeResource(getResources(),
					R.drawable.ic_stat_speaker);
			Notification notification = new NotificationCompat.Builder(
					this).
					setContentTitle(getText(R.string.service_notification_title)).
					setContentText(getText(R.string.foreground_service_started)).
					setSmallIcon(R.drawable.ic_stat_speaker).
					setLargeIcon(icon).
					setOngoing(true).
					setContentIntent(contentIntent).
					build();

			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(
					1,
					notification);
		} else if ("BACKGROUND".equals(intent.getAction())) {
			stopForegroundCompat(R.string.foreground_service_started);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onUtteranceCompleted(String utteranceId) {
	}

	@Override
	public void onInit(int status) {
		// On failure no language is set and the engine keeps its own default.
		if (status == TextToSpeech.SUCCESS) {
			tts.setOnUtteranceCompletedListener(this);
			int res = tts.setLanguage(Locale.getDefault());
			switch (res) {
			// Unsupported locales and any unlisted result, such as missing voice data, fall back
			// to US English; only the unsupported case shows a toast.
			case TextToSpeech.LANG_NOT_SUPPORTED:
				Toast.makeText(getApplicationContext(),
						getString(R.string.lang_not_supported), Toast.LENGTH_SHORT).show();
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
		}
	}

	private class SmsReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String intentAction = intent.getAction();

			if (intentAction
					.equals("android.provider.Telephony.SMS_RECEIVED")) {

				StringBuilder str = new StringBuilder();
				Bundle bundle = intent.getExtras();

				if (bundle != null) {
					// Each element is one PDU byte array; a long SMS arrives in parts, and each
					// part's body is appended after a space, so parts "Hel" and "lo" become " Hel
					// lo".
					Object[] pdus = (Object[]) bundle.get("pdus");
					for (int i = 0, n = pdus.length; i < n; i++) {
						str.append(" " + SmsMessage.createFromPdu((byte[]) pdus[i]).getDisplayMessageBody());
					}
				}

				if (tts != null) {
					// QUEUE_FLUSH drops whatever is still queued, so a new SMS interrupts the
					// previous one.
					ttsParams.put(
							TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
							String.valueOf(utteranceCounter++));
					tts.speak(str.toString(), TextToSpeech.QUEUE_FLUSH, ttsParams);
				} else {
					Toast.makeText(getApplicationContext(),
							R.string.got_sms_but_cannot_play,
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}
}
