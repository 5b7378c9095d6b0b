// Stand-in for kotlin.collections.ArraysKt.asList(IntArray), the R8-renamed list view s4.k_2
// (kotlin-stdlib).
package s4;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A read-only Integer list view over an int array.
 */
public final class k_2 extends AbstractList<Integer> implements RandomAccess {
    public final int[] array;

    public k_2(int[] array) {
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
