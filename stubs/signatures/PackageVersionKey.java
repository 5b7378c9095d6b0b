// Stand-in for Glide's ObjectKey (com.github.bumptech.glide, moved here by R8): a key equal to another
// holding an equal object.
package signatures;

import keys.CacheKey;

public final class PackageVersionKey implements CacheKey {
    private final Object object;

    public PackageVersionKey(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageVersionKey && object.equals(((PackageVersionKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
