// Stand-in for kotlin.Triple as the R8-renamed r4.k_2 (kotlin-stdlib).
package r4;

public final class k_2<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public k_2(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
