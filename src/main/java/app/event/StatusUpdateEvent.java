package app.event;

/**
 * Posted with record totals. A negative count means "not given": receivers keep that label, so a
 * sender can update one total alone.
 */
public final class StatusUpdateEvent {
    public final int bloodPressureCount;
    public final int bloodSugarCount;
    public final int medicineCount;

    public StatusUpdateEvent(int bloodPressureCount, int bloodSugarCount, int medicineCount) {
        this.bloodPressureCount = bloodPressureCount;
        this.bloodSugarCount = bloodSugarCount;
        this.medicineCount = medicineCount;
    }

    /** Only the blood pressure total. */
    public StatusUpdateEvent(int bloodPressureCount) {
        this(bloodPressureCount, -1, -1);
    }

    /** Bits 1, 2 and 4 of notGiven mark the first, second and third count as not given. */
    public StatusUpdateEvent(int bloodPressureCount, int bloodSugarCount, int medicineCount, int notGiven) {
        this((notGiven & 1) != 0 ? -1 : bloodPressureCount, (notGiven & 2) != 0 ? -1 : bloodSugarCount, (notGiven & 4) != 0 ? -1 : medicineCount);
    }
}
