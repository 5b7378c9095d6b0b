// Stand-in for an R8-merged click-listener static under the name runtime.ViewClicks: hands on to
// com.bumptech.glide.e.F.
package runtime;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewClicks {
    private ViewClicks() {
    }

    public static void onClick(View view, Function1<? super View, ?> onClick) {
        com.bumptech.glide.e.F(view, onClick);
    }
}
