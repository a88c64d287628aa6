package app.recording;

/**
 * Callbacks fired by RecordingDatabase after rows change.
 */
public interface DataChangeListener {
    // This method will be called when data is inserted into the database.
    void onDataInserted();
    /**
     * Called after updateRecording changes a name or path.
     */
    void onDataUpdated();
}
