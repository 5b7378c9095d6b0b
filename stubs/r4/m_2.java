// Stand-in for kotlin.Unit as the R8-renamed r4.m_2 (kotlin-stdlib): the one "no value" result.
package r4;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
