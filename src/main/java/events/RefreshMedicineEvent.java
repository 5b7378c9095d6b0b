package events;

/** Posted when medicine records change, so the medicine lists reload from their first page. */
public final class RefreshMedicineEvent {
}
