// Stand-in for Coil's ImageLoader interface (io.coil-kt:coil) under the name
// imageloading.ImageLoaderHandle.
package imageloading;

import request.LoadRequest;

public interface ImageLoaderHandle {
    void enqueue(LoadRequest request);
}
