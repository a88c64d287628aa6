/*
 * Shows saved recordings as a vertical list: the view inflates a layout, wires a RecyclerView to a
 * RecordingAdapter and shows or hides an empty-state view depending on how many items the adapter
 * reports.
 */
package app.recording;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dhristov.si.R;

public class FileViewerFragment extends Fragment {

    private RecordingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_file_viewer, container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // improves performance if changes in content does not change layout size of RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // view order
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Set adapter
        adapter = new RecordingAdapter(getContext(), layoutManager);
        recyclerView.setAdapter( adapter);


        // Check if there are files
        if (adapter.getItemCount() < 1) {
            rootView.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.emptyView).setVisibility(View.GONE);
        }

        return rootView;
    }
}
