package app.time;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** Date steps. */
public final class TimeUtils {
    /** The date one unit later, e.g. the end bound just after a day so that range takes in all of it. */
    public static LocalDate shift(LocalDate date, ChronoUnit unit) {
        return date.plus(1, unit);
    }
}
