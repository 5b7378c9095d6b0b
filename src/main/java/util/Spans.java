package util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import spans.SpanBuilder;

/** Appends a styled part to a span builder (see spans.SpanBuilder). */
public final class Spans {
    public static SpanBuilder append(SpanBuilder builder, CharSequence text, Function1<? super SpanBuilder, Unit> style) {
        return builder.append(text, style);
    }
}
