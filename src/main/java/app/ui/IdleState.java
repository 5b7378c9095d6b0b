/*
 * Stateless idle marker among the AuthState values; WechatApiComponent starts from
 * IdleState.INSTANCE.
 */
package app.ui;

public final class IdleState implements AuthState {

    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two IdleState objects are equal even though the public constructor allows more than
        // INSTANCE, and the fixed hash below stays consistent with that.
        if (!(other instanceof IdleState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 234689333;
    }

    public String toString() {
        return "Idle";
    }
}
