// Stand-in for kotlin.Unit under the name unit.Unit (kotlin-stdlib): INSTANCE is kotlin.Unit's.
package unit;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
