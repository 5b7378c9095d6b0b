// Stand-in for kotlin.collections.CollectionsKt.listOf under the name app.collect.Lists
// (kotlin-stdlib).
package app.collect;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
