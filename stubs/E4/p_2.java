// Stand-in for kotlin.jvm.functions.Function3 as the R8-renamed E4.p_2 (kotlin-stdlib).
package E4;

public interface p_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
