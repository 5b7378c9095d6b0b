// Stand-in for kotlin.Pair under the name callers give a date range (kotlin-stdlib): callers read
// the two values as first/second or start/end, and destructure them in Kotlin.
package core;

public class DateRange<A, B> {
    public final A first;
    public final B second;
    public final A start;
    public final B end;

    public DateRange(A first, B second) {
        this.first = first;
        this.second = second;
        start = first;
        end = second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
