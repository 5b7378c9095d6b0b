// Stand-in for the OkHttp DiskLruCache whose journal-error flag CallbackDispatcher kind 0 sets (R8
// merged OkHttp's "journal write failed" lambda into that class).
package app.callbacks;

public final class ErrorFlagHolder {
    public boolean hasIoError;
}
