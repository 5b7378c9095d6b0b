/*
 * Reads the status list from the view model, cast to the status store type, and passes it to the
 * type adapter's r method with every entry whose code is "flat" removed; the cast throws if the
 * view model is of another type.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * 读取状态列表，去掉 code 为 "flat" 的项后设置到类型列表
 */
class SugarTypeNoFlatCoroutine(
    private val activity: BloodPressureSugarTypeActivity
): suspend ()-> Unit {
    override suspend fun invoke() {
        activity.typeAdapter.r(
            (activity.viewModel.value as BloodPressureSuagrStatusStoreImpl).getStatusListWithFlat().filter { it.code != "flat" })
    }
}
