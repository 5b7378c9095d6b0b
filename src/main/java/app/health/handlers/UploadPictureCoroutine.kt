package app.health.handlers

import com.ralterix.android.repository.ResultWrapper as Result
import util.ToastUtils
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The loading dialog is hidden on every outcome. The upload runs on IO, and a success without a
 * URL passes an empty string.
 */
suspend fun AddMedicineRecordActivity.uploadMedicinePicture(imagePath: File) {
    val medicineViewModel: MedicineViewModel = viewModel.value
    val uploadResult = withContext(Dispatchers.IO) { medicineViewModel.uploadPicture(imagePath) }
    when (uploadResult) {
        is Result.Success -> {
            hideLoadingDialog()
            handleSuccess(uploadResult.data.url ?: "")
        }
        is Result.Failure -> {
            hideLoadingDialog()
            ToastUtils.show(this, uploadResult.error.message)
        }
        else -> hideLoadingDialog()
    }
}
