package startup;

import java.util.List;

/**
 * The main page's startup steps in order. The page starts the first step that is needed; each
 * step hands on to the next needed one, and the callback runs after the last.
 */
public final class StartupChain {
    public final List steps;
    public final StartupCallback callback;
    public StartupStep current;

    public StartupChain(List steps, StartupCallback callback) {
        this.steps = steps;
        this.callback = callback;
    }

    public void next() {
        for (int i = steps.indexOf(current) + 1; i < steps.size(); i++) {
            StartupStep step = (StartupStep) steps.get(i);
            if (step.isNeeded()) {
                current = step;
                step.start(this);
                return;
            }
        }
        current = null;
        callback.invoke();
    }
}
