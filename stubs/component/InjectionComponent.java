// Stand-in for org.koin.core.component.KoinComponent under the name InjectionComponent (Koin).
package component;

public interface InjectionComponent {
    container.InjectionContainer getKoin();
}
