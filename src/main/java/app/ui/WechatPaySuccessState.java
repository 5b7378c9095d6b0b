/*
 * Pay-success state holding an int result code; two states are equal exactly when their codes
 * match.
 */
package app.ui;

import app.util.DialogWindowUtils;

public final class WechatPaySuccessState implements AuthState {

    public final int code;

    public WechatPaySuccessState(int code) {
        this.code = code;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatPaySuccessState)) {
            return false;
        }
        WechatPaySuccessState that = (WechatPaySuccessState) other;
        return code == that.code;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so code 0 hashes to 0 and -1 to -1,
        // consistent with equals.
        return Integer.hashCode(code);
    }

    public String toString() {
        return DialogWindowUtils.appendIntAndClose(new StringBuilder("WechatPaySuccess(code="), code, ')');
    }
}
