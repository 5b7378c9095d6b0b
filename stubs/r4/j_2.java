// Stand-in for kotlin.SynchronizedLazyImpl as the R8-renamed r4.j_2 (kotlin-stdlib). The one lazy
// value behind every renamed lazy type (r4.d_2, lazy.LazyHolder, lazyinit.LazyValue): it hands on to
// kotlin.LazyKt.lazy with the matching LazyThreadSafetyMode.
package r4;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class j_2<T> implements d_2<T>, lazy.LazyHolder<T>, lazyinit.LazyValue<T> {
    public final kotlin.Lazy<T> lazy;

    public j_2(Enum<?> mode, Function0<? extends T> initializer) {
        lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
