// Stand-in for OkHttp's internal DiskLruCache (okhttp3.internal.cache, R8-renamed to a5.l_2): only
// its monitor is used, by ViewActionHandler's editor-fault lambda (the else kind).
package a5;

public final class l_2 {
}
