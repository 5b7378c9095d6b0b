// Stand-in for org.greenrobot.eventbus.EventBus under the name app.tasks.EventCenter (EventBus 3):
// the app's one bus, o5.e.
package app.tasks;

public final class EventCenter {
    private EventCenter() {
    }

    public static o5.e getDefault() {
        return o5.e.b();
    }
}
