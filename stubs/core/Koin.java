// Stand-in for org.koin.core.Koin under the name core.Koin (Koin): the property lookup its callers
// use. w5.a_2 implements it over the running Koin.
package core;

public interface Koin {
    Object getProperty(String key);
}
