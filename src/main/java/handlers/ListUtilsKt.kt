package handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.health.handlers.SubmitRecordCoroutine
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import kotlinx.coroutines.launch

/**
 * Clicks of the blood sugar entry screen, by [kind]: 1, 16, 17 the sugar status ranges, 7 back,
 * 11/12 not diabetic / diabetic, 13/14 fasting / after meal (each re-rates the wheel's value), 15
 * save the reading with its meal and diabetes choice.
 */
class ListUtilsKt(private val activity: AddBloodSugarRecordActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            7 -> activity.finish()
            11, 12 -> {
                activity.diabetesType = kind - 11
                activity.setDiabetesToggle(activity.diabetesType)
                activity.updateStatusByValue(activity.defaultGlucose)
            }
            13, 14 -> {
                activity.mealType = kind - 13
                activity.setMealToggle(activity.mealType)
                activity.updateStatusByValue(activity.defaultGlucose)
            }
            15 -> {
                val fields = hashMapOf(
                    "mmolNum" to activity.defaultGlucose.toString(),
                    "isAfterMeal" to activity.mealType.toString(),
                    "isDiabetes" to activity.diabetesType.toString(),
                )
                activity.lifecycleScope.launch(block = SubmitRecordCoroutine(activity, fields, null))
            }
            else -> BloodPressureSugarTypeActivity.start(activity, true)
        }
    }
}
