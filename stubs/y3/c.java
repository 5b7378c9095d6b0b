// Stand-in for kotlin.collections.CollectionsKt as the R8-merged y3.c (kotlin-stdlib): list
// builders, the index-overflow throw and a random element of a range (lists.IndexOverflowKt).
package y3;

import java.util.ArrayList;
import java.util.List;
import lists.IndexOverflowKt;

public final class c {
    private c() {
    }

    /** mutableListOf(elements) */
    public static <T> ArrayList<T> e(T[] elements) {
        return IndexOverflowKt.arrayListOf(elements);
    }

    /** listOf(elements) */
    public static <T> ArrayList<T> r(T[] elements) {
        return IndexOverflowKt.arrayListOf(elements);
    }

    /** arrayListOf(elements) */
    public static <T> ArrayList<T> s(T[] elements) {
        return IndexOverflowKt.arrayListOf(elements);
    }

    /** build() of a list builder */
    public static <E> List<E> h(t4.b<E> builder) {
        return builder;
    }

    /** range.random(random) */
    public static int u(H4.c random, J4.b range) {
        return IndexOverflowKt.random(random, range);
    }

    public static void x() {
        IndexOverflowKt.throwIndexOverflow();
    }
}
