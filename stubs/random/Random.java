// Stand-in for kotlin.random.Random under the name random.Random (kotlin-stdlib): hands on to a
// kotlin.random.Random.
package random;

public class Random {
    public final kotlin.random.Random random;

    public Random(kotlin.random.Random random) {
        this.random = random;
    }

    /** A number from from (included) to until (excluded). */
    public final int nextInt(int from, int until) {
        return random.nextInt(from, until);
    }
}
