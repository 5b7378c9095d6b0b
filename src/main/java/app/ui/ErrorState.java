/*
 * Error state value carrying a message that may be null; equality and hashing depend only on that
 * message.
 */
package app.ui;

import app.util.DialogWindowUtils;

public final class ErrorState implements AuthState {

    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        return f0.f.m(message, that.message);
    }

    public int hashCode() {
        String str = message;
        // A null message hashes to 0 instead of throwing.
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        // The text is built from the "Error(message=" prefix, the message and a closing
        // parenthesis via DialogWindowUtils.appendAndClose.
        return DialogWindowUtils.appendAndClose(new StringBuilder("Error(message="), message, ')');
    }
}
