/*
 * Dispatches the add-medicine form's taps by kind. The photo tap is a gallery pick whose result
 * goes to MedicineImageSelectListener, the type tap a list written into the form, and the time tap
 * a two-wheel dialog. The save tap first uploads a chosen photo, so the path held in imagePath
 * decides how saving starts.
 */
package handlers

import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.health.handlers.MedicineImageSelectListener
import app.health.handlers.ThreeArgHandler
import app.health.handlers.uploadMedicinePicture
import app.ui.WheelPickerClickListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.views.wheelview.WheelView
import dora.widget.DoraLoadingDialog
import kotlinx.coroutines.launch
import java.io.File

/** Clicks of the add-medicine form: 2 photo, 3 type, 4 time, 5 save. */
class MedicineClickHandler(private val activity: AddMedicineRecordActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            // Only images are offered; the chosen file reaches the activity through the listener.
            2 -> PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .forResult(MedicineImageSelectListener(activity))
            3 -> {
                val types = activity.resources.getStringArray(R.array.medicine_types)
                // The tapped index picks its label from the same array the dialog lists, so which
                // always falls within types.
                AlertDialog.Builder(activity).setItems(types) { _, which ->
                    activity.dataBinding.tvAddMedicineRecordType.text = types[which]
                }.show()
            }
            4 -> {
                val dialog = Dialog(activity, R.style.HealthDialog)
                val content = LayoutInflater.from(activity).inflate(R.layout.dialog_medicine_time, null)
                val hourWheel = content.requireViewById<WheelView>(R.id.wheel_medicine_hour)
                val minuteWheel = content.requireViewById<WheelView>(R.id.wheel_medicine_minute)
                // Hours show unpadded and minutes padded, so each index equals its value. Index 7
                // is hour 7, and index 5 is minute "05".
                hourWheel.setData((0..23).map { it.toString() })
                minuteWheel.setData((0..59).map { it.toString().padStart(2, '0') })
                // The wheels open on the activity's last chosen hour and minute; as indexes these
                // must stay within 0-23 and 0-59.
                hourWheel.setCurrentIndex(activity.selectedHour)
                minuteWheel.setCurrentIndex(activity.selectedMinute)
                // Confirm hands both wheels and the dialog to WheelPickerClickListener, with
                // ThreeArgHandler kind 0 as the receiver of the choice.
                content.requireViewById<TextView>(R.id.tv_medicine_time_confirm)
                    .setOnClickListener(WheelPickerClickListener(hourWheel, minuteWheel, ThreeArgHandler(activity, 0), dialog))
                // Cancel only closes the dialog; selectedHour and selectedMinute keep their
                // values.
                content.requireViewById<TextView>(R.id.tv_medicine_time_cancel).setOnClickListener { dialog.dismiss() }
                dialog.setContentView(content)
                dialog.show()
            }
            else -> {
                val path = activity.imagePath
                // A null or empty path saves with an empty picture address and no upload.
                if (path.isNullOrEmpty()) {
                    AddMedicineRecordActivity.saveRecord(activity, "")
                } else {
                    // The photo goes up first; its address is saved with the other fields.
                    activity.loadingDialog = DoraLoadingDialog(activity).also { it.show() }
                    (activity.`viewModel$delegate`.value as MedicineViewModel).viewModelScope.launch {
                        activity.uploadMedicinePicture(File(path))
                    }
                }
            }
        }
    }
}
