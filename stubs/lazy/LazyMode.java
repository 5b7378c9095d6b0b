// Stand-in for kotlin.LazyThreadSafetyMode under the name LazyMode (kotlin-stdlib).
package lazy;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
