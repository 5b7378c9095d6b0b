// Stand-in for kotlin.random.Random.Default under the name RandomCompanion (kotlin-stdlib).
package random;

public final class RandomCompanion {
    public static final Random INSTANCE = H4.d_2.a;

    private RandomCompanion() {
    }
}
