package bloodpressure

import app.store.BloodPressureStatusStore
import com.ralterix.android.health.ui.fragment.BloodPressureFragment

/**
 * loadData's second job (the fragment named it BloodPressureCalendarLoader(this, null), a different
 * body than the month loader of that name): fetches the pressure status levels once, which the
 * legend (ClickHandler 6) then shows without waiting.
 */
class StatusLoader(private val fragment: BloodPressureFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        (fragment.dataLoaderDelegate.value as BloodPressureStatusStore).getBloodPressureStatus()
    }
}
