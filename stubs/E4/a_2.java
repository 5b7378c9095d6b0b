// Stand-in for kotlin.jvm.functions.Function0 as the R8-renamed E4.a_2 (kotlin-stdlib).
package E4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
