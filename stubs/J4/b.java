// Stand-in for kotlin.ranges.IntProgression as the R8-renamed J4.b (kotlin-stdlib): b is last.
package J4;

public class b extends ranges.IntProgression {
    public final int a;
    public final int b;

    public b(int first, int last, int step) {
        super(first, last, step);
        a = first;
        b = last;
    }
}
