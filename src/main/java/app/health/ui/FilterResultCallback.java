package app.health.ui;

/** What BloodSugarFilterPopup's confirm hands on: (time range, selected statuses, meal type). */
public interface FilterResultCallback extends E4.p_2 {
}
