// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus and kotlin.text.StringsKt under the name
// strings.StringUtils (kotlin-stdlib); each hands on to the served kotlin-stdlib.
package strings;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** Kotlin's String? + String: a null first part reads "null". */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
