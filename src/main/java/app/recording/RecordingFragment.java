/*
 * Drives the recording screen: the fragment obtains a RecordingViewModel, observes its view state
 * and, on each change, starts or stops a chronometer and reports the recording flag to the host
 * activity, which must implement RecordingListener. While the chronometer runs, each tick cycles
 * the status text through one to three dots using tickCount. The listener is set in onAttach, the
 * binding in onCreateView and the view model in onActivityCreated, and the state observer needs
 * all three. onDestroy stops recording through the view model.
 */
package app.recording;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RecordingBinding;
import com.dhristov.si.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingFragment extends Fragment {
  public static final Companion companion;
  private RecordingBinding binding;
  private RecordingListener recordingListener;

  /**
   * Position in the dot cycle, from 0 to 2, carried from one tick to the next.
   */
  private int tickCount;
  private RecordingViewModel viewModel;

  static {
    companion = new Companion(null);
  }

  private final RecordingBinding getBinding() {
    RecordingBinding binding = this.binding;
    // Throws if called before onCreateView has set the binding.
    Intrinsics.checkNotNull(binding);
    return binding;
  }

  private static final void onViewStateChanged(RecordingFragment recordingFragment,
                                               RecordingViewModel.ViewState viewState) {
    Intrinsics.checkNotNullParameter(recordingFragment, "this$0");
    Intrinsics.checkNotNullParameter(viewState, "viewState");
    // Starting resets the base to the current time so the display counts from zero, then registers
    // the tick handler.
    if (viewState.isRecording()) {
      recordingFragment.getBinding().chronometer.setBase(SystemClock.elapsedRealtime());
      recordingFragment.getBinding().chronometer.start();
      recordingFragment.getBinding().chronometer.setOnChronometerTickListener(
          chronometer -> onChronometerTick(recordingFragment, chronometer));
    } else {
      // Stopping also resets the base, so the shown elapsed time falls back to zero.
      recordingFragment.getBinding().chronometer.stop();
      recordingFragment.getBinding().chronometer.setBase(SystemClock.elapsedRealtime());
    }
    RecordingListener recordingListener = recordingFragment.recordingListener;
    if (recordingListener == null) {
      // Throws if onAttach has not yet stored the host as the listener.
      Intrinsics.throwUninitializedPropertyAccessException("recordingListener");
      recordingListener = null;
    }
    recordingListener.onRecordingStateChanged(viewState.isRecording());
  }

  // Cycles the status text through one, two and three trailing dots
  private static final void onChronometerTick(
      RecordingFragment recordingFragment, Chronometer chronometer) {
    Intrinsics.checkNotNullParameter(recordingFragment, "this$0");
    // Example: successive ticks show '.', '..' and '...'; on the third, tickCount is set to -1 and
    // the increment below returns it to 0, so the cycle repeats.
    int i = recordingFragment.tickCount;
    if (i == 0) {
      recordingFragment.getBinding().recordingStatusText.setText(
          recordingFragment.getString(R.string.record_in_progress) + ".");
    } else if (i == 1) {
      recordingFragment.getBinding().recordingStatusText.setText(
          recordingFragment.getString(R.string.record_in_progress) + "..");
    } else if (i == 2) {
      recordingFragment.getBinding().recordingStatusText.setText(
          recordingFragment.getString(R.string.record_in_progress) + "...");
      recordingFragment.tickCount = -1;
    }
    recordingFragment.tickCount++;
  }

  @Override
    // androidx.fragment.app.Fragment
    public void onDestroy() {
    RecordingViewModel recordingViewModel = this.viewModel;
    if (recordingViewModel == null) {
      // Throws if onActivityCreated never ran, so no view model was obtained.
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      recordingViewModel = null;
    }
    // Recording is stopped before the fragment's own teardown in super.onDestroy.
    recordingViewModel.stopRecording();
    super.onDestroy();
  }

  public final void pauseRecording() {
    RecordingViewModel recordingViewModel = this.viewModel;
    if (recordingViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      recordingViewModel = null;
    }
    recordingViewModel.pauseRecording();
  }

  @Override
    // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
    // returned until the fragment is finally destroyed.
    RecordingViewModel recordingViewModel = new ViewModelProvider(this).get(
        RecordingViewModel.class);
    this.viewModel = recordingViewModel;
    if (recordingViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      recordingViewModel = null;
    }
    // Observing with the view lifecycle owner delivers states only while the fragment's view is
    // active.
    recordingViewModel.getViewState().observe(getViewLifecycleOwner(),
                             viewState -> onViewStateChanged(this, viewState));
  }

  @Override
    // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // The host context is cast to RecordingListener, so any other host fails here with a
    // RuntimeException naming that context.
    if (!(context instanceof RecordingListener)) {
      throw new RuntimeException(context + " must implement RecordingListener");
    }
    this.recordingListener = (RecordingListener) context;
  }

  @Override
    // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater,
                              ViewGroup viewGroup,
                              Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    this.binding = RecordingBinding.inflate(layoutInflater, viewGroup, false);
    return getBinding().getRoot();
  }

  public interface RecordingListener {
    void onRecordingStateChanged(boolean recording);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
