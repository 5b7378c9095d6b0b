package com.ralterix.android.repository.network

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Calls the app's server at host (the Koin property "host"). Answers are {code, msg, data}: code 0
 * gives Success(data), any other code Failure(msg). Every call is made as a user: a device without
 * one first registers as a guest, which a phone or WeChat login later replaces.
 */
class HealthApi(private val host: String, private val userStore: UserDataStoreImpl) {
    private val gson = Gson()
    private val identity = Mutex()

    /** Sends the user's token in the "token" header; the export download uses this client too. */
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val token = userStore.authToken()
        val request = chain.request()
        chain.proceed(if (token == null) request else request.newBuilder().header("token", token).build())
    }.build()

    suspend fun <T> get(path: String, params: Map<String, Any?>, type: Class<T>): ResultWrapper<T> {
        val url = (host + path).toHttpUrl().newBuilder()
        params.forEach { (key, value) -> if (value != null) url.addQueryParameter(key, value.toString()) }
        return call(Request.Builder().url(url.build()).build(), type)
    }

    suspend fun <T> post(path: String, form: Map<String, Any?>, type: Class<T>, asUser: Boolean = true): ResultWrapper<T> {
        val body = FormBody.Builder()
        form.forEach { (key, value) -> if (value != null) body.add(key, value.toString()) }
        return call(Request.Builder().url(host + path).post(body.build()).build(), type, asUser)
    }

    suspend fun <T> upload(path: String, file: File, type: Class<T>): ResultWrapper<T> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaType())).build()
        return call(Request.Builder().url(host + path).post(body).build(), type)
    }

    private suspend fun <T> call(request: Request, type: Class<T>, asUser: Boolean = true): ResultWrapper<T> =
        withContext(Dispatchers.IO) {
            try {
                if (asUser) ensureUser()
                client.newCall(request).execute().use { response ->
                    val answer = JsonParser.parseString(response.body.string()).asJsonObject
                    val code = answer["code"].asInt
                    // The server no longer knows the token (user deleted, server restarted).
                    if (code == 401) userStore.clearUser()
                    if (code == 0) ResultWrapper.Success(gson.fromJson(answer["data"], type))
                    else ResultWrapper.Failure(Exception(answer["msg"]?.asString))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultWrapper.Failure(e)
            }
        }

    private suspend fun ensureUser() = identity.withLock {
        if (userStore.authToken() == null) {
            val guest = post("/user/guest", mapOf("device_id" to userStore.deviceId()), LoginResponse::class.java, false)
            if (guest is ResultWrapper.Success) userStore.saveUser(guest.data, false)
        }
    }
}
