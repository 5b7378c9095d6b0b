// Stand-in for kotlin.ranges.IntRange as the R8-renamed J4.d_2 (kotlin-stdlib).
package J4;

public final class d_2 extends b {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
