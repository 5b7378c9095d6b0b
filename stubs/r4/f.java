// Stand-in for kotlin.Pair as the R8-renamed r4.f (kotlin-stdlib), read through fields a and b.
package r4;

public final class f<A, B> extends core.DateRange<A, B> {
    public final A a;
    public final B b;

    public f(A first, B second) {
        super(first, second);
        a = first;
        b = second;
    }
}
