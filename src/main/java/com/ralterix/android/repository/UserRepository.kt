package com.ralterix.android.repository

import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.BodyDataResponse
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UploadResponse
import java.io.File

/** The user's side of the server: sign-in, profile, body data, feedback, the account. */
class UserRepository(private val api: HealthApi, private val userStore: UserDataStoreImpl) {

    /** The server's view of the user (VIP state included); the token is not part of it. */
    suspend fun fetchUserInfo() = api.get("/user/info", emptyMap(), LoginResponse::class.java)

    /** The server texts a code to mobile (11 digits). */
    suspend fun sendSmsCode(mobile: String) = api.post("/user/sms", mapOf("mobile" to mobile), Any::class.java)

    suspend fun loginByPhone(mobile: String, code: String) =
        keep(api.post("/user/login", mapOf("mobile" to mobile, "code" to code), LoginResponse::class.java))

    /** code is the WeChat SDK's auth code. */
    suspend fun loginByWechat(code: String) =
        keep(api.post("/user/wechat", mapOf("code" to code), LoginResponse::class.java))

    private suspend fun keep(result: ResultWrapper<LoginResponse>) = result.also {
        if (it is ResultWrapper.Success) userStore.saveUser(it.data, false)
    }

    /** Sets the nickname and/or the avatar address, and keeps the answer. */
    suspend fun updateProfile(nickname: String?, headImgUrl: String?): ResultWrapper<LoginResponse> {
        val result = api.post("/user/profile", mapOf("nickname" to nickname, "head_img_url" to headImgUrl), LoginResponse::class.java)
        if (result is ResultWrapper.Success) userStore.saveUser(result.data, true)
        return result
    }

    suspend fun uploadPicture(file: File) = api.upload("/upload/picture", file, UploadResponse::class.java)

    suspend fun getBodyData() = api.get("/user/body", emptyMap(), BodyDataResponse::class.java)

    suspend fun saveBodyData(fields: Map<String, String>) = api.post("/user/body", fields, BodyDataResponse::class.java)

    suspend fun submitFeedback(content: String) = api.post("/user/feedback", mapOf("content" to content), Any::class.java)

    /** Ends the session on the server and forgets the user here; the next call makes a new guest. */
    suspend fun logout() = api.post("/user/logout", emptyMap(), Any::class.java).also { userStore.clearUser() }

    /** Deletes the account and its records on the server, then forgets the user here. */
    suspend fun deleteAccount() = api.post("/user/delete", emptyMap(), Any::class.java).also {
        if (it is ResultWrapper.Success) userStore.clearUser()
    }
}
