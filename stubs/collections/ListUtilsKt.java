// Stand-in for kotlin.collections.CollectionsKt.toMutableList under the name ListUtilsKt
// (kotlin-stdlib).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }
}
