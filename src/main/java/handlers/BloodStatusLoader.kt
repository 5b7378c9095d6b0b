package handlers

import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.repository.network.api.model.BloodStatusBean

/** The sugar status levels the blood sugar entry screen rates its value by, from its status store. */
class BloodStatusLoader(private val activity: AddBloodSugarRecordActivity) : suspend () -> List<BloodStatusBean> {
    override suspend fun invoke(): List<BloodStatusBean> = AddBloodSugarRecordActivity.getViewModel(activity).getBloodSugarStatus()
}
