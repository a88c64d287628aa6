package com.dorremex.speakit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dhristov.si.R;
import com.dorremex.speakit.MySmsService;

/**
 * Base of the older version's activities: sets R.layout.activity_base with its toolbar as the
 * support action bar, and lets them follow and stop the SMS reader service.
 */
public class BaseActivity extends AppCompatActivity {

	protected Toolbar toolbar;
	protected ServiceController serviceController;
	/** The list page of the older version; this version has none, so it stays null. */
	protected ListPage listFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		serviceController = new ServiceController(this);
	}

	/** A page that shows a button to cancel speaking. */
	public interface ListPage {
		void hideCancelButton();
	}

	/** Tells whether MySmsService runs, and stops it. */
	public static class ServiceController {

		private final Context context;

		ServiceController(Context context) {
			this.context = context;
		}

		public boolean isServiceRunning() {
			return MySmsService.isRunning;
		}

		public void stopService() {
			context.stopService(new Intent(context, MySmsService.class));
		}
	}
}
