/*
 * Backs a RecyclerView with rows read from a RecordingDatabase by position each time an item is
 * bound, so the adapter keeps no list of its own and getItemCount asks the database afresh on each
 * call. The constructor registers the adapter as the database's static listener. An insert then
 * notifies the last position and scrolls there through the layout manager it was given, and an
 * update redraws every item.
 */
package app.recording;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dhristov.si.R;

import java.util.Locale;

/**
 * Lists the rows of RecordingDatabase, one item per row in the table's order. As the database's
 * listener it shows a new row and scrolls to it, and refreshes after an update.
 */
public class RecordingAdapter extends RecyclerView.Adapter<RecordingAdapter.RecordingViewHolder>
        implements DataChangeListener {

    private final RecordingDatabase database;
    private final LinearLayoutManager layoutManager;

    public RecordingAdapter(Context context, LinearLayoutManager layoutManager) {
        this.database = new RecordingDatabase(context);
        this.layoutManager = layoutManager;
        RecordingDatabase.setListener(this);
    }

    @Override
    public RecordingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recording_item, parent, false);
        return new RecordingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecordingViewHolder holder, int position) {
        Recording recording = database.getRecording(position);
        holder.name.setText(recording.getRecordingName());
        // Negative lengths count as zero, and milliseconds become whole seconds shown as minutes
        // and seconds; 125500 ms gives 125 s, shown as 02:05.
        long seconds = Math.max(recording.getLength(), 0) / 1000;
        holder.length.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public int getItemCount() {
        return database.getRecordingCount();
    }

    @Override
    public void onDataInserted() {
        // The new row is taken to be the last position, so the row must already be in the table
        // when this runs; with 3 rows it notifies and scrolls to 2.
        int last = getItemCount() - 1;
        notifyItemInserted(last);
        layoutManager.scrollToPosition(last);
    }

    @Override
    public void onDataUpdated() {
        notifyDataSetChanged();
    }

    static class RecordingViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView length;

        RecordingViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.recording_name);
            length = itemView.findViewById(R.id.recording_length);
        }
    }
}
