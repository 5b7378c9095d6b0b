package app.events;

/** Posted when the blood pressure / blood sugar toggle changes; selected is its new state. */
public final class SelectionChangedEvent {
    public final boolean selected;

    public SelectionChangedEvent(boolean selected) {
        this.selected = selected;
    }
}
