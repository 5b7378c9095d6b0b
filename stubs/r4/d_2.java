// Stand-in for kotlin.Lazy as the R8-renamed r4.d_2 (kotlin-stdlib): a lazily computed value.
package r4;

public interface d_2<T> extends kotlin.Lazy<T> {
}
