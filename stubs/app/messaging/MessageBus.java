// Stand-in for org.greenrobot.eventbus.EventBus under the name app.messaging.MessageBus
// (EventBus 3): the app's one bus, o5.e.
package app.messaging;

public final class MessageBus {
    private MessageBus() {
    }

    public static o5.e getDefault() {
        return o5.e.b();
    }
}
