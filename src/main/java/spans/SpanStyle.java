package spans;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Ready-made style blocks for SpanBuilder. */
public final class SpanStyle {
    /** Leaves the text unstyled. */
    public static final Function1<SpanBuilder, Unit> DEFAULT = builder -> Unit.INSTANCE;
}
