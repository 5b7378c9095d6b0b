// Stand-in for Glide's Resource (R8-renamed to loadresource.Resource): a loaded value that is
// released with recycle().
package loadresource;

public interface Resource {
    Object get();

    void recycle();
}
