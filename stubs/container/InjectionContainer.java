// Stand-in for org.koin.core.Koin under the name InjectionContainer (Koin), the type
// InjectionComponent.getKoin() returns. w5.a_2 implements it over the running Koin.
package container;

public interface InjectionContainer extends core.Koin {
}
