// Stand-in for kotlin.LazyThreadSafetyMode as the R8-renamed r4.e (kotlin-stdlib).
package r4;

public enum e {
    SYNCHRONIZED, PUBLICATION, NONE
}
