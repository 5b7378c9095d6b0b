// Stand-in for Coil's ImageRequest.Builder (io.coil-kt:coil, called with its fields set directly,
// which the served library keeps private). Only what the app sets: the data (a drawable resource id
// here) and the target; the resolved lifecycle, size and scale are cleared by the caller and
// unused, since the stand-in loads at once.
package coil.request;

import android.content.Context;

import request.LoadRequest;

public final class ImageRequest$Builder {
    public final Context context;
    public Object data;
    public Object target;
    public Object resolvedLifecycle;
    public Object resolvedSizeResolver;
    public Object resolvedScale;

    public ImageRequest$Builder(Context context) {
        this.context = context;
    }

    public LoadRequest build() {
        return new LoadRequest(context, data, target);
    }
}
