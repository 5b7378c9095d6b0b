// Stand-in for kotlin.random.Random as the R8-renamed H4.c (kotlin-stdlib).
package H4;

public class c extends random.Random {
    public c(kotlin.random.Random random) {
        super(random);
    }
}
