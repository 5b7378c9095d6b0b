package event;

/** Posted when blood oxygen records change, so the oxygen screens reload. */
public final class RefreshEvent {
}
