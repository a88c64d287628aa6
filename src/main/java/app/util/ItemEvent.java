package app.util;

/**
 * A one-shot event for LiveData: its value is handed out once and null after, so an observer that
 * attaches again does not repeat what it already showed.
 */
public final class ItemEvent {

    private String value;

    public ItemEvent(String value) {
        this.value = value;
    }

    public synchronized String getValue() {
        String handedOut = value;
        value = null;
        return handedOut;
    }
}
