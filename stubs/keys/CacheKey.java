// Stand-in for Glide's Key (com.github.bumptech.glide, moved here by R8): what a request's signature is
// compared by, through equals and hashCode.
package keys;

public interface CacheKey {
}
