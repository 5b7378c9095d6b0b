package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.UserRepository
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.DiscoverResponse
import java.io.File

/** The user's profile, body data and feedback, and the article list. */
class UserInfoViewModel(
    private val userRepository: UserRepository,
    private val userStore: UserDataStoreImpl,
    private val api: HealthApi,
) : ViewModel() {

    /** Refreshes the user (VIP state included) from the server and keeps it. */
    suspend fun getUserInfo() = userRepository.fetchUserInfo().also {
        if (it is ResultWrapper.Success) userStore.saveUser(it.data, true)
    }

    suspend fun updateNickname(nickname: String) = userRepository.updateProfile(nickname, null)

    /** Uploads the picture, then makes it the avatar. */
    suspend fun updateAvatar(file: File) = when (val upload = userRepository.uploadPicture(file)) {
        is ResultWrapper.Success -> userRepository.updateProfile(null, upload.data.url)
        is ResultWrapper.Failure -> upload
    }

    suspend fun getBodyData() = userRepository.getBodyData()

    suspend fun saveBodyData(height: String, weight: String, waist: String, hip: String, thigh: String, leg: String) =
        userRepository.saveBodyData(mapOf("height" to height, "weight" to weight, "waist" to waist,
            "hip" to hip, "thigh" to thigh, "leg" to leg))

    /** Feedback of 1 to 500 characters. */
    suspend fun submitFeedback(content: String) = userRepository.submitFeedback(content)

    /** A page of articles (page, pageSize). */
    suspend fun getDiscoverList(params: Map<String, Any?>) = api.get("/article/list", params, DiscoverResponse::class.java)
}
