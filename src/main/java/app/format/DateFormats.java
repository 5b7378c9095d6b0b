package app.format;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared date formats. They are used on the main thread only, as SimpleDateFormat is not
 * thread-safe.
 */
public final class DateFormats {
    /** Year and month, as the record and calendar headers show them. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年/MM月", Locale.getDefault());
    /** A full moment, e.g. a medicine reminder's time. */
    public static final SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /** A picked date and time, as the date picker dialog shows it. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
}
