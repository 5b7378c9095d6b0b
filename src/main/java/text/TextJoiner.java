package text;

import app.util.DialogWindowUtils;

/** Joins a value and a closing character onto a builder's text. */
public final class TextJoiner {
    public static String join(StringBuilder builder, String value, char end) {
        return DialogWindowUtils.appendAndClose(builder, value, end);
    }
}
