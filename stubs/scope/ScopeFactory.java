// Stand-in for koin-android's activityScope() initializer, an R8-merged lambda named
// scope.ScopeFactory (Koin): kind 3, the only one used, creates the activity's Koin scope, closed
// when the activity is destroyed (ComponentActivityExtKt.createScopeForCurrentLifecycle).
package scope;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.scope.ComponentActivityExtKt;

public final class ScopeFactory implements Function0<H5.a_2> {
    public final ComponentActivity activity;
    public final int kind;

    public ScopeFactory(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public H5.a_2 invoke() {
        return new H5.a_2(ComponentActivityExtKt.createScopeForCurrentLifecycle(activity, activity));
    }
}
