package lambdas

import com.ralterix.android.health.adapter.BloodSugarRecordAdapter

/** Lazy initializers without an owner: KSBloodSugarFragment's record adapter. */
object LazyInitializers {
    @JvmField
    val BLOOD_SUGAR_RECORD_ADAPTER: () -> Any = { BloodSugarRecordAdapter() }
}
