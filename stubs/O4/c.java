// Stand-in for kotlinx-coroutines-android's HandlerContext as the R8-renamed O4.c: a is the
// Handler it dispatches to.
package O4;

import android.os.Handler;

public final class c {
    public final Handler a;

    public c(Handler handler) {
        a = handler;
    }
}
