// Stand-in for org.koin.core.component.KoinComponent under the name component.KoinComponent (Koin).
package component;

public interface KoinComponent {
    core.Koin getKoin();
}
