// Stand-in for Coil's ImageViewTarget (io.coil-kt:coil): the ImageView a request draws into.
package coil.target;

import android.widget.ImageView;

public final class ImageViewTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }
}
