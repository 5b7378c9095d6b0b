// Stand-in for kotlin.Lazy under the name LazyHolder (kotlin-stdlib); r4.j_2 implements it.
package lazy;

public interface LazyHolder<T> extends kotlin.Lazy<T> {
}
