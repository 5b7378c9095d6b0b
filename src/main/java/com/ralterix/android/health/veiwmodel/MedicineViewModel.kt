package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.UserRepository
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.MedicineBean
import com.ralterix.android.repository.network.api.model.MedicineResponse
import java.io.File

/** Medicine reminders: a paged list (page, pageSize), add, delete, and the photo upload. */
class MedicineViewModel(private val api: HealthApi, private val userRepository: UserRepository) : ViewModel() {

    suspend fun getMedicineList(params: Map<String, Any?>) = api.get("/medicine/list", params, MedicineResponse::class.java)

    /** fields: name, cate, image, weight, service_time (only those filled in). */
    suspend fun addMedicine(fields: Map<String, Any?>) = api.post("/medicine/add", fields, MedicineBean::class.java)

    suspend fun deleteMedicine(id: String) = api.post("/medicine/delete", mapOf("id" to id), Any::class.java)

    /** Uploads a photo; the answer's url is where the server serves it. */
    suspend fun uploadPicture(file: File) = userRepository.uploadPicture(file)
}
