// Stand-in for R8-merged statics parked under Glide's package as com.bumptech.glide.c (not Glide):
// Kotlin's Result.throwOnFailure (v) and the app's time <-> text helpers (n, w, o, l).
package com.bumptech.glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class c {
    private c() {
    }

    /** Result.throwOnFailure: rethrows the failure a coroutine resumed with. */
    public static void v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Formats a time in milliseconds with pattern. */
    public static String n(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Parses text with pattern into milliseconds; text that does not parse gives 0. */
    public static long w(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** The HH:mm of a "yyyy-MM-dd HH:mm:ss" record time; other text is returned as it is. */
    public static String o(String dateTime) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime);
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /** A number's text without leading zeros ("07" gives "7", "00" gives "0"). */
    public static String l(String number) {
        String trimmed = number.replaceFirst("^0+", "");
        return trimmed.isEmpty() && !number.isEmpty() ? "0" : trimmed;
    }
}
