package spans;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A span DSL. A style block, (SpanBuilder) -> Unit, sets the fields below and may append styled
 * parts; once it has run, the fields style all the text of that builder. The builder is itself the
 * text, so it can be shown as it is.
 */
public class SpanBuilder extends SpannableStringBuilder {
    /** Text colour, as an ARGB int. */
    public Integer color;
    public Typeface typeface;
    /** "bold" makes the text bold. */
    public String fontWeight;
    /** Makes the text a link; the TextView needs a LinkMovementMethod for taps to reach it. */
    public Function0<Unit> onClick;
    /** Click action a span-style callback stores (CallbackDispatcher kind 6). */
    public app.spanstyle.SpanAction action;

    /** Builds the text that block appends, styled by the fields block sets. */
    public static SpannedString build(Function1<? super SpanBuilder, Unit> block) {
        return new SpannedString(styled(block));
    }

    /** As build, for callers that keep the text as a SpanBuilder. */
    public static SpanBuilder styled(Function1<? super SpanBuilder, Unit> block) {
        SpanBuilder builder = new SpanBuilder();
        block.invoke(builder);
        builder.applyStyle();
        return builder;
    }

    /** Appends text styled by its own block, e.g. a link inside a sentence. */
    public final SpanBuilder append(CharSequence text, Function1<? super SpanBuilder, Unit> style) {
        SpanBuilder part = new SpanBuilder();
        part.append(text);
        style.invoke(part);
        part.applyStyle();
        append((CharSequence) part);
        return this;
    }

    private void applyStyle() {
        int end = length();
        if (color != null) {
            setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (typeface != null) {
            setSpan(new TypefaceSpan(typeface), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if ("bold".equals(fontWeight)) {
            setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (onClick != null) {
            setSpan(new LinkSpan(onClick, color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Draws and measures with a given typeface (the platform's TypefaceSpan(Typeface) needs API 28). */
    private static final class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }

    /** A link that keeps the builder's colour, without underline. */
    private static final class LinkSpan extends ClickableSpan {
        private final Function0<Unit> onClick;
        private final Integer color;

        LinkSpan(Function0<Unit> onClick, Integer color) {
            this.onClick = onClick;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            onClick.invoke();
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            if (color != null) {
                paint.setColor(color);
            }
            paint.setUnderlineText(false);
        }
    }
}
