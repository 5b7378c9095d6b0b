// Stand-in for kotlin.ranges.IntProgression under the name ranges.IntProgression (kotlin-stdlib):
// first to last by step, iterable.
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks from first toward last by step.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Unlike Kotlin, step 0 is accepted and last stays as given, not the last element reached.
     */
    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = first;
            private boolean hasNext = step > 0 ? first <= last : first >= last;

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Integer next() {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                int value = next;
                if (value == last) {
                    hasNext = false;
                } else {
                    next += step;
                    hasNext = step > 0 ? next <= last : next >= last;
                }
                return value;
            }
        };
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
