package events;

/** Posted when blood pressure or sugar records change, so every screen that lists them reloads. */
public final class BloodPressureSugarEvent {
}
