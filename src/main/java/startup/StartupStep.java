package startup;

/** One step the main page may run when it starts. */
public interface StartupStep {
    boolean isNeeded();

    /** Runs the step; the step calls {@link StartupChain#next()} once it is done. */
    void start(StartupChain chain);
}
