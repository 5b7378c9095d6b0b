// Stand-in for Coil's RealImageLoader (io.coil-kt:coil) under the name
// imageloading.DefaultImageLoaderHandle. The app only loads drawable resources (an Integer id) into
// an ImageView; those are shown at once. Other data (URLs) is not fetched.
package imageloading;

import coil.target.ImageViewTarget;
import request.LoadRequest;

public final class DefaultImageLoaderHandle implements ImageLoaderHandle {
    @Override
    public void enqueue(LoadRequest request) {
        if (request.data instanceof Integer && request.target instanceof ImageViewTarget) {
            ((ImageViewTarget) request.target).view.setImageResource((Integer) request.data);
        }
    }
}
