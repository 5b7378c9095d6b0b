// Stand-in for kotlinx.coroutines.CoroutineScopeKt as the R8-renamed V.a_2 (kotlinx-coroutines).
package V;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class a_2 {
    private a_2() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
