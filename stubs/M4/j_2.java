// Stand-in for kotlin.text.StringsKt as the R8-renamed M4.j_2 (kotlin-stdlib): d0 is take(n).
package M4;

public final class j_2 {
    private j_2() {
    }

    public static String d0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
