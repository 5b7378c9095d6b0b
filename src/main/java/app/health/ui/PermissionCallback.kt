package app.health.ui

import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment

/**
 * What BloodPressureRecordClickListener runs once its permission request is granted (kind 3): the
 * pressure record list loads again.
 */
class PermissionCallback(private val fragment: BloodPressureRecordFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.loadData()
    }
}
