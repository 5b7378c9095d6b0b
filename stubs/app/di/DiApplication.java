// Stand-in for org.koin.core.KoinApplication under the name app.di.DiApplication (Koin): wraps the
// KoinApplication that startKoin hands its block, e.g.
//   startKoin { CallbackDispatcher(app, 5).invoke(DiApplication(this)) }
// container is its Koin (w5.a_2, with a settable logger); allowOverride is what app modules load
// with (KoinApplication's default, true).
package app.di;

import org.koin.core.KoinApplication;

public final class DiApplication {
    public final KoinApplication application;
    public final w5.a_2 container;
    public boolean allowOverride = true;

    public DiApplication(KoinApplication application) {
        this.application = application;
        container = new w5.a_2(application.getKoin());
    }
}
