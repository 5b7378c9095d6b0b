/*
 * Stateless loading marker among the AuthState values, with a shared INSTANCE.
 */
package app.ui;

public final class LoadingState implements AuthState {

    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two LoadingState objects are equal even though the constructor is public, and the
        // constant hash keeps that consistent.
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1904458181;
    }

    public String toString() {
        return "Loading";
    }
}
