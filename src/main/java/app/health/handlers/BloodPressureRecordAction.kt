/*
 * Runs one of several export flows for the blood pressure record screen, chosen by actionIndex.
 * Every branch ends in exportFile and they differ only in which guards run first. Indices 0 and 6
 * export unconditionally, and 2 and 4 require checkExportable. Indices 1, 3, 5 and any other value
 * also require redirectToLoginIfNeeded to return false.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity

/**
 * BloodPressureRecordActivity 中按序号区分的导出操作
 */
class BloodPressureRecordAction(
    private val activity: BloodPressureRecordActivity,
    private val actionIndex: Int
) : () -> Unit {

    override fun invoke() {
        when(actionIndex) {
            // 位置0：直接导出
            0 -> BloodPressureRecordActivity.exportFile(activity)

            // 位置1：可导出且无需跳转登录时导出
            1 -> {
                // The order of the checks matters: redirectToLoginIfNeeded is only called once
                // checkExportable has passed, so a non-exportable state never triggers it, and a
                // true result from it skips the export.
                if (BloodPressureRecordActivity.checkExportable(activity) && !BloodPressureRecordActivity.redirectToLoginIfNeeded(activity)) {
                    BloodPressureRecordActivity.exportFile(activity)
                }
            }

            // 位置2：可导出时导出
            2 -> {
                if (BloodPressureRecordActivity.checkExportable(activity)) {
                    BloodPressureRecordActivity.exportFile(activity)
                }
            }

            // 位置3：可导出且无需跳转登录时导出
            3 -> {
                if (BloodPressureRecordActivity.checkExportable(activity) && !BloodPressureRecordActivity.redirectToLoginIfNeeded(activity)) {
                    BloodPressureRecordActivity.exportFile(activity)
                }
            }

            // 位置4：可导出时导出
            4 -> {
                if (BloodPressureRecordActivity.checkExportable(activity)) {
                    BloodPressureRecordActivity.exportFile(activity)
                }
            }

            // 位置5：可导出且无需跳转登录时导出
            5 -> {
                if (BloodPressureRecordActivity.checkExportable(activity) && !BloodPressureRecordActivity.redirectToLoginIfNeeded(activity)) {
                    BloodPressureRecordActivity.exportFile(activity)
                }
            }

            // 位置6：直接导出
            6 -> BloodPressureRecordActivity.exportFile(activity)

            // 其他：可导出且无需跳转登录时导出
            else -> {
                if (BloodPressureRecordActivity.checkExportable(activity) && !BloodPressureRecordActivity.redirectToLoginIfNeeded(activity)) {
                    BloodPressureRecordActivity.exportFile(activity)
                }
            }
        }
    }
}
