// Stand-in for the Kotlin compiler's string-template builder under the name
// strings.StringBuilderHelper (kotlin-stdlib): a StringBuilder started with two parts.
package strings;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
