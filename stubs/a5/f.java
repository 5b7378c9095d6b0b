// Stand-in for OkHttp's internal DiskLruCache.Editor (R8-renamed to a5.f): c() is detach(), which
// cuts the editor off its entry after a write fault so the entry is not committed.
package a5;

public final class f {
    public boolean detached;

    public void c() {
        detached = true;
    }
}
