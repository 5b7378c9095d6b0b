// Stand-in for Coil's Coil.imageLoader(context) (io.coil-kt:coil) under the name
// imageloading.ImageLoaderProvider: one loader for the process.
package imageloading;

import android.content.Context;

public final class ImageLoaderProvider {
    private static final ImageLoaderHandle LOADER = new DefaultImageLoaderHandle();

    private ImageLoaderProvider() {
    }

    public static ImageLoaderHandle get(Context context) {
        return LOADER;
    }
}
