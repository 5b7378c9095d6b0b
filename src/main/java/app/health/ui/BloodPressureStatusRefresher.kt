/*
 * Uses the same store lookup and cast as the status loader, but calls refreshStatus and returns
 * its result untyped; any other store type fails the cast.
 */
package app.health.ui

import com.ralterix.android.health.ui.fragment.CalendarFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class BloodPressureStatusRefresher(private val fragment: CalendarFragment) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return (this.fragment.`lazyHelper$delegate`.value as BloodPressureSuagrStatusStoreImpl).refreshStatus()
    }
}
