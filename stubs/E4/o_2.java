// Stand-in for kotlin.jvm.functions.Function2 as the R8-renamed E4.o_2 (kotlin-stdlib).
package E4;

public interface o_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
