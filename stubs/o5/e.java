// Stand-in for org.greenrobot.eventbus.EventBus as the R8-renamed o5.e (EventBus 3), also reached
// as MessageBus / EventCenter. One bus for the app: classes with the real @Subscribe are handed to
// EventBus.getDefault(); methods marked with the renamed annotations (@o5.k_2, @bus.OnEvent),
// which EventBus does not know, are delivered here in their thread mode (MAIN on the main looper,
// BACKGROUND/ASYNC on a worker). A post reaches both kinds.
package o5;

import android.os.Handler;
import android.os.Looper;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class e {
    private static final e DEFAULT = new e(EventBus.getDefault());

    public final EventBus bus;
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final ExecutorService worker = Executors.newCachedThreadPool();

    private e(EventBus bus) {
        this.bus = bus;
    }

    /** getDefault() */
    public static e b() {
        return DEFAULT;
    }

    public static e getDefault() {
        return DEFAULT;
    }

    /** register(subscriber) */
    public void j(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        boolean real = false;
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getParameterTypes().length != 1 || !Modifier.isPublic(method.getModifiers())) {
                    continue;
                }
                real |= method.isAnnotationPresent(Subscribe.class);
                ThreadMode mode = renamedMode(method);
                // An overriding method is found first; the overridden one is not registered again.
                if (mode != null && seen.add(method.getName() + method.getParameterTypes()[0].getName())) {
                    found.add(new Subscription(subscriber, method, mode));
                }
            }
        }
        if (found.isEmpty() && !real) {
            throw new EventBusException("Subscriber " + subscriber.getClass()
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        if (real) {
            bus.register(subscriber);
        }
        synchronized (subscriptions) {
            subscriptions.addAll(found);
        }
    }

    /** unregister(subscriber) */
    public void l(Object subscriber) {
        synchronized (subscriptions) {
            subscriptions.removeIf(s -> s.subscriber == subscriber);
        }
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    /** isRegistered(subscriber) */
    public boolean e(Object subscriber) {
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) {
                    return true;
                }
            }
        }
        return bus.isRegistered(subscriber);
    }

    /** post(event) */
    public void f(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.method.getParameterTypes()[0].isInstance(event)) {
                    targets.add(s);
                }
            }
        }
        for (Subscription s : targets) {
            deliver(s, event);
        }
        bus.post(event);
    }

    public void post(Object event) {
        f(event);
    }

    private void deliver(Subscription s, Object event) {
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        switch (s.mode) {
            case MAIN:
                if (onMain) {
                    s.invoke(event);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> s.invoke(event));
                }
                break;
            case MAIN_ORDERED:
                new Handler(Looper.getMainLooper()).post(() -> s.invoke(event));
                break;
            case BACKGROUND:
                if (onMain) {
                    worker.execute(() -> s.invoke(event));
                } else {
                    s.invoke(event);
                }
                break;
            case ASYNC:
                worker.execute(() -> s.invoke(event));
                break;
            default:
                s.invoke(event);
        }
    }

    private static ThreadMode renamedMode(Method method) {
        for (Annotation a : method.getAnnotations()) {
            if (a instanceof k_2) {
                return ((k_2) a).threadMode();
            }
            if (a instanceof bus.OnEvent) {
                return ((bus.OnEvent) a).threadMode();
            }
        }
        return null;
    }

    private static boolean isSystemClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.mode = mode;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new EventBusException("Invoking subscriber failed", cause);
            }
        }
    }
}
