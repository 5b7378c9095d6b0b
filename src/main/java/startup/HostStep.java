/*
 * A startup step that asks for privacy consent through a dialog and continues the chain only after
 * the user agrees. The chain decides whether to start this step by calling isNeeded, which reads
 * the stored consent flag.
 */
package startup;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import app.health.callbacks.PrivacyDialog;
import splash.SplashCallback;
import uisupport.PrivacyChoice;

/**
 * Kind 0: privacy consent on the main page, needed while consent is missing. Agreeing records it
 * and goes on with the chain; refusing closes the page.
 */
public final class HostStep implements StartupStep {
    public final StartupHost host;
    public final FragmentActivity activity;
    public final int kind;

    public HostStep(StartupHost host, FragmentActivity activity, int kind) {
        this.host = host;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean isNeeded() {
        return !AdLocalCache.INSTANCE.isPrivacyAgree();
    }

    @Override
    public void start(StartupChain chain) {
        SplashCallback answer = new SplashCallback() {
            @Override
            public void onPrivacyAgree() {
                // The flag is set before chain.next, so isNeeded reports false from then on.
                AdLocalCache.INSTANCE.setPrivacyAgree(true);
                chain.next();
            }

            @Override
            public void onPrivacyRefuse() {
                // Refusing never calls chain.next, so the later steps and the chain's callback do
                // not run.
                activity.finish();
            }
        };
        // The dialog receives the strict flag from the ad config cache. Both choice objects wrap
        // the same answer and differ only in kind.
        new PrivacyDialog(activity, AdConfigCache.INSTANCE.isPrivacyStrict(),
                new PrivacyChoice(answer, 0), new PrivacyChoice(answer, 1)).dialog.show();
    }
}
