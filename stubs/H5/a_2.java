// Stand-in for org.koin.core.scope.Scope as the R8-renamed H5.a_2 (Koin): holds the real scope.
package H5;

public final class a_2 {
    public final org.koin.core.scope.Scope scope;

    public a_2(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }
}
