// Stand-in for kotlin.text.StringsKt as the R8-renamed M4.i_2 (kotlin-stdlib): F is isBlank.
package M4;

public final class i_2 {
    private i_2() {
    }

    public static boolean F(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
