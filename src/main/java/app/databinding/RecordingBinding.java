/*
 * Wraps the inflated recording layout and resolves its chronometer and status text once, so a
 * fragment calls inflate and then works through the fields and getRoot instead of searching the
 * view tree itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import com.dhristov.si.R;

/**
 * View binding of R.layout.fragment_recording.
 */
public final class RecordingBinding {

    private final View root;
    public final Chronometer chronometer;
    public final TextView recordingStatusText;

    private RecordingBinding(View root) {
        this.root = root;
        this.chronometer = root.findViewById(R.id.chronometer);
        this.recordingStatusText = root.findViewById(R.id.recordingStatusText);
    }

    /**
     * The attach flag goes straight to LayoutInflater.inflate; with a non-null parent and attach
     * true, inflate returns the parent rather than the layout's own root.
     */
    public static RecordingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new RecordingBinding(inflater.inflate(R.layout.fragment_recording, parent, attach));
    }

    public View getRoot() {
        return root;
    }
}
