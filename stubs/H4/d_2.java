// Stand-in for kotlin.random.Random.Default as the R8-renamed H4.d_2 (kotlin-stdlib): a is the
// default random source.
package H4;

public final class d_2 {
    public static final c a = new c(kotlin.random.Random.Default);

    private d_2() {
    }
}
