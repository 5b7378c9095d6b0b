/*
 * Resolves the fragment's lazily created status store, casts it to
 * BloodPressureSuagrStatusStoreImpl and returns the loadStatus result untyped; any other store
 * type fails the cast.
 */
package app.health.ui

import com.ralterix.android.health.ui.fragment.CalendarFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class BloodPressureStatusLoader(private val fragment: CalendarFragment) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return (this.fragment.`lazyHelper$delegate`.value as BloodPressureSuagrStatusStoreImpl).loadStatus()
    }
}
