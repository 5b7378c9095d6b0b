// Stand-in for the span DSL's click action type (R8-renamed to app.spanstyle.SpanAction), which
// CallbackDispatcher kind 6 stores on a span builder.
package app.spanstyle;

public interface SpanAction {
    void onClick();
}
