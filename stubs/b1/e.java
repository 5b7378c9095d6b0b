// Stand-in for Glide's RequestOptions (com.github.bumptech.glide, renamed b1.e by R8): p(key) sets the
// signature.
package b1;

import keys.CacheKey;

public final class e {
    public CacheKey signature;

    public e p(CacheKey signature) {
        this.signature = signature;
        return this;
    }
}
