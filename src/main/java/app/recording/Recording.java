/*
 * Holds one saved recording's values as plain fields that the database fills through the setters,
 * while the list and the tests read them back through the getters; it does no checking or
 * conversion of its own.
 */
package app.recording;

/**
 * One row of the saved-recordings table, as RecordingDatabase.getRecording fills it.
 */
public class Recording {

    /**
     * Row id; the tests compare it with the value insertRecording returned for the same row.
     */
    private int id;
    private String recordingName;
    private String filePath;
    private String savedText;
    private String currentLanguage;
    /**
     * Length in milliseconds; the adapter divides it by 1000 to show minutes and seconds.
     */
    private int length;
    private long timeAdded;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecordingName() {
        return recordingName;
    }

    public void setRecordingName(String recordingName) {
        this.recordingName = recordingName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSavedText() {
        return savedText;
    }

    public void setSavedText(String savedText) {
        this.savedText = savedText;
    }

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setTimeAdded(long timeAdded) {
        this.timeAdded = timeAdded;
    }
}
