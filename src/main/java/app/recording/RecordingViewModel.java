package app.recording;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorremex.speakit.soundrecorder.RecordingService;

/**
 * Drives RecordingService for RecordingFragment: the service records from its start and saves
 * the recording when it is stopped. The view state tells whether a recording runs.
 */
public class RecordingViewModel extends AndroidViewModel {

    private final MutableLiveData<ViewState> viewState =
            new MutableLiveData<>(new ViewState(false));

    public RecordingViewModel(Application application) {
        super(application);
    }

    public LiveData<ViewState> getViewState() {
        return viewState;
    }

    /**
     * Starts a recording when none runs, else stops the running one.
     */
    public void pauseRecording() {
        if (isRecording()) {
            stopRecording();
        } else {
            getApplication().startService(serviceIntent());
            viewState.setValue(new ViewState(true));
        }
    }

    /**
     * Stops a running recording; does nothing when none runs.
     */
    public void stopRecording() {
        if (isRecording()) {
            getApplication().stopService(serviceIntent());
            viewState.setValue(new ViewState(false));
        }
    }

    private boolean isRecording() {
        return viewState.getValue().isRecording();
    }

    private Intent serviceIntent() {
        return new Intent(getApplication(), RecordingService.class);
    }

    public static final class ViewState {

        private final boolean recording;

        ViewState(boolean recording) {
            this.recording = recording;
        }

        public boolean isRecording() {
            return recording;
        }
    }
}
