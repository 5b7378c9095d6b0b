// Stand-in for org.koin.core.component.KoinComponent as the R8-renamed x5.a_2 (Koin).
package x5;

public interface a_2 {
    w5.a_2 getKoin();
}
