package lambdas;

import com.ralterix.android.health.adapter.BloodSugarRecordAdapter;

import kotlin.jvm.functions.Function0;

/** Lazy initializers that capture nothing, kept once: the KS blood sugar list's record adapter. */
public final class LazyInitializers {
    public static final Function0<BloodSugarRecordAdapter> BLOOD_SUGAR_RECORD_ADAPTER = BloodSugarRecordAdapter::new;

    private LazyInitializers() {
    }
}
