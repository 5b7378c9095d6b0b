// Stand-in for org.koin.core.Koin under the name KoinComponentScope (Koin): property lookup by
// get(key). w5.a_2 implements it over the running Koin.
package scope;

public interface KoinComponentScope extends core.Koin {
    Object get(String key);
}
