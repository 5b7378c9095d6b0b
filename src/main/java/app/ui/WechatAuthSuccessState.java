/*
 * Auth-success state value holding the returned code string; it is equal and hashed by that code
 * alone.
 */
package app.ui;

import app.util.DialogWindowUtils;

public final class WechatAuthSuccessState implements AuthState {

    public final String code;

    public WechatAuthSuccessState(String code) {
        this.code = code;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatAuthSuccessState)) {
            return false;
        }
        WechatAuthSuccessState that = (WechatAuthSuccessState) other;
        return f0.f.m(code, that.code);
    }

    public int hashCode() {
        // Unlike ErrorState, this dereferences code, so a state built with a null code throws
        // NullPointerException when hashed.
        return code.hashCode();
    }

    public String toString() {
        return DialogWindowUtils.appendAndClose(new StringBuilder("WechatAuthSuccess(code="), code, ')');
    }
}
