// Stand-in for kotlin.text.StringsKt under the R8-merged name strings.StringUtils (kotlin-stdlib):
// contains and split of a char sequence, handed on to StringsKt, and string concatenation.
package strings;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
