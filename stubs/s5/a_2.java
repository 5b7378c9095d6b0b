// Stand-in for koin-android's AndroidScopeComponent as the R8-renamed s5.a_2 (Koin): f() is the
// component's scope.
package s5;

public interface a_2 {
    H5.a_2 f();
}
