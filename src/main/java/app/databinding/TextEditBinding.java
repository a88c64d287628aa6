/*
 * Wraps the inflated text-editing layout and resolves its editor, progress bar and voice label
 * once at construction, so a fragment calls inflate, adds getRoot to its screen and then works
 * through the three fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dhristov.si.R;

/**
 * View binding of R.layout.fragment_text_edit.
 */
public final class TextEditBinding {

    private final View root;
    public final EditText editText;
    public final ProgressBar progress;
    public final TextView voiceName;

    /**
     * findViewById gives null for an id the layout lacks, so a missing view shows up later as a
     * null field, not here.
     */
    private TextEditBinding(View root) {
        this.root = root;
        this.editText = root.findViewById(R.id.editText);
        this.progress = root.findViewById(R.id.progress);
        this.voiceName = root.findViewById(R.id.voiceName);
    }

    public static TextEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new TextEditBinding(inflater.inflate(R.layout.fragment_text_edit, parent, attach));
    }

    public View getRoot() {
        return root;
    }
}
