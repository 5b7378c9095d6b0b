// Stand-in for kotlin.collections.CollectionsKt (and RangesKt.random) under the name IndexOverflowKt
// (kotlin-stdlib): list builders, the index-overflow throw, and a random element of a range.
package lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndexOverflowKt {
    private IndexOverflowKt() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> listOf(T[] elements) {
        return arrayListOf(elements);
    }

    /** range.random(random): a number from first to last, both included. */
    public static int random(random.Random random, ranges.IntProgression range) {
        if (range.first > range.last) {
            throw new NoSuchElementException("Cannot get random in empty range: " + range);
        }
        return random.nextInt(range.first, range.last + 1);
    }
}
