package startup;

import android.app.Activity;

/**
 * A step the ad SDK ran on the main page before it could show ads. The ad stand-in has nothing to
 * run, so the step is never needed.
 */
public final class ActivityStep implements StartupStep {
    public final Activity activity;

    public ActivityStep(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isNeeded() {
        return false;
    }

    @Override
    public void start(StartupChain chain) {
        chain.next();
    }
}
