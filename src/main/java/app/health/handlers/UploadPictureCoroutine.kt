/*
 * Uploads the medicine picture on Dispatchers.IO and handles the result on the caller's context.
 * Every outcome hides the loading dialog. Success saves the record with the returned url, or with
 * an empty string when the url is null, and failure shows the error message as a toast.
 */
package app.health.handlers

import com.ralterix.android.repository.ResultWrapper as Result
import util.ToastUtils
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun AddMedicineRecordActivity.uploadMedicinePicture(imagePath: File) {
    val medicineViewModel = `viewModel$delegate`.value as MedicineViewModel
    val uploadResult = withContext(Dispatchers.IO) { medicineViewModel.uploadPicture(imagePath) }
    when (uploadResult) {
        is Result.Success -> {
            AddMedicineRecordActivity.hideLoadingDialog(this)
            AddMedicineRecordActivity.saveRecord(this, uploadResult.data.url ?: "")
        }
        is Result.Failure -> {
            AddMedicineRecordActivity.hideLoadingDialog(this)
            ToastUtils.show(this, uploadResult.error.message)
        }
        else -> AddMedicineRecordActivity.hideLoadingDialog(this)
    }
}
