// Stand-in for kotlin.Lazy under the name LazyValue (kotlin-stdlib); r4.j_2 implements it.
package lazyinit;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
