// Stand-in for Glide's ApplicationVersionSignature (com.github.bumptech.glide, moved here by R8): the
// version key of each package, made once.
package signatures;

import java.util.concurrent.ConcurrentHashMap;

import keys.CacheKey;

public final class PackageSignatureCache {
    public static final ConcurrentHashMap<String, CacheKey> PACKAGE_KEYS = new ConcurrentHashMap<>();

    private PackageSignatureCache() {
    }
}
