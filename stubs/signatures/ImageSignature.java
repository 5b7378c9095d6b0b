// Stand-in for Glide's AndroidResourceSignature (com.github.bumptech.glide, moved here by R8): a
// resource image's key from the night mode and the app version key.
package signatures;

import keys.CacheKey;

public final class ImageSignature implements CacheKey {
    private final int nightMode;
    private final CacheKey applicationVersion;

    public ImageSignature(int nightMode, CacheKey applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSignature && nightMode == ((ImageSignature) other).nightMode
                && applicationVersion.equals(((ImageSignature) other).applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
