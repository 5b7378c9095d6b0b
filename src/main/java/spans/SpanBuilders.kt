package spans

/** Kotlin form of [SpanBuilder.append]. */
fun SpanBuilder.appendSpan(text: CharSequence, style: (SpanBuilder) -> Unit): SpanBuilder = append(text, style)
