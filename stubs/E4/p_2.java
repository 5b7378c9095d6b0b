// Stand-in for kotlin.jvm.functions.Function3 as the R8-renamed E4.p_2 (kotlin-stdlib).
package E4;

public interface p_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
