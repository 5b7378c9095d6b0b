package app.health.events;

/** Posted when the user's VIP state is known or changes. */
public final class VipStatusEvent {
    public final boolean isVip;

    public VipStatusEvent(boolean isVip) {
        this.isVip = isVip;
    }
}
