// Stand-in for org.koin.core.module.Module under the name app.dimodule.DiModule (Koin): holds a
// real module; DiModule(createdAtStart) makes an empty one, DiModule(module) wraps a given one.
package app.dimodule;

import org.koin.core.module.Module;

public final class DiModule {
    public final Module module;

    public DiModule(boolean createdAtStart) {
        this(new Module(createdAtStart));
    }

    public DiModule(Module module) {
        this.module = module;
    }
}
