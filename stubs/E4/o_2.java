// Stand-in for kotlin.jvm.functions.Function2 as the R8-renamed E4.o_2 (kotlin-stdlib).
package E4;

public interface o_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
