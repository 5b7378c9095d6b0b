package events;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus. */
public final class EventHub {
    public static EventBus instance() {
        return EventBus.getDefault();
    }
}
