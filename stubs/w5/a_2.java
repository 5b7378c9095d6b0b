// Stand-in for org.koin.core.Koin as the R8-renamed w5.a_2 (Koin), and under the names core.Koin,
// KoinComponentScope and InjectionContainer: a view of the running Koin (koin-core) with the
// members the app calls. Everything hands on to org.koin.core.Koin.
package w5;

import app.androidlog.LogcatLogger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class a_2 implements scope.KoinComponentScope, container.InjectionContainer {
    public final org.koin.core.Koin koin;

    public a_2(org.koin.core.Koin koin) {
        this.koin = koin;
    }

    /** The Koin that startKoin started (GlobalContext.get()). */
    public static a_2 global() {
        return new a_2(GlobalContext.INSTANCE.get());
    }

    /** getProperty(key), null when it is not set. */
    public Object c(String key) {
        return koin.getProperty(key);
    }

    /** getProperty(key) for a property that must be set. */
    public Object d(String key) {
        Object value = koin.getProperty(key);
        if (value == null) {
            throw new IllegalStateException("Property '" + key + "' not found");
        }
        return value;
    }

    @Override
    public Object getProperty(String key) {
        return c(key);
    }

    @Override
    public Object get(String key) {
        return c(key);
    }

    /** get(clazz, qualifier, parameters). */
    public Object a(Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        return koin.get(clazz, qualifier, parameters);
    }

    public LogcatLogger getLogger() {
        Logger logger = koin.getLogger();
        return logger instanceof LogcatLogger ? (LogcatLogger) logger : new LogcatLogger(logger.getLevel().ordinal());
    }

    public void setLogger(LogcatLogger logger) {
        koin.setupLogger(logger);
    }

    /** Loads modules given as org.koin.core.module.Module or app.dimodule.DiModule. */
    public void loadModules(List<?> modules, boolean allowOverride, boolean createEagerInstances) {
        List<Module> list = new ArrayList<>();
        for (Object module : modules) {
            list.add(module instanceof app.dimodule.DiModule ? ((app.dimodule.DiModule) module).module : (Module) module);
        }
        koin.loadModules(list, allowOverride, createEagerInstances);
    }

    public Registry getRegistry() {
        return new Registry();
    }

    /** The instance registry, read as its definitions map. */
    public final class Registry {
        public Map<String, ?> getDefinitions() {
            return koin.getInstanceRegistry().getInstances();
        }
    }
}
