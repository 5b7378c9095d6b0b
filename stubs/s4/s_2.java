// Stand-in for kotlin.collections.CollectionsKt as the R8-renamed s4.s_2 (kotlin-stdlib): M is
// indexOf over an iterable.
package s4;

public final class s_2 {
    private s_2() {
    }

    public static <T> int M(Iterable<? extends T> elements, T element) {
        return kotlin.collections.CollectionsKt.indexOf(elements, element);
    }
}
