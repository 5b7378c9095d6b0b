// Stand-in for Coil's ImageRequest (io.coil-kt:coil) under the name request.LoadRequest: what to
// load and where to show it.
package request;

import android.content.Context;

public final class LoadRequest {
    public final Context context;
    public final Object data;
    public final Object target;

    public LoadRequest(Context context, Object data, Object target) {
        this.context = context;
        this.data = data;
        this.target = target;
    }
}
