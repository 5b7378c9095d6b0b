package com.ralterix.android.repository.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.HealthStore
import com.google.gson.Gson
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.UUID

/**
 * The signed-in user, its token and this device's id, kept in a preferences DataStore. The
 * Boolean? answers are null before any user is kept; screens read them on the main thread.
 */
class UserDataStoreImpl(context: Context) : HealthStore {
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/user.preferences_pb") }
    private val gson = Gson()

    private fun prefs() = runBlocking { dataStore.data.first() }

    private fun user(prefs: Preferences) = prefs[USER]?.let { gson.fromJson(it, LoginResponse::class.java) }

    /** The kept user as it changes; a device without one sees an empty guest. */
    fun userInfoFlow(): Flow<UserInfoResponse> =
        dataStore.data.map { gson.fromJson(it[USER] ?: "{}", UserInfoResponse::class.java) }.distinctUntilChanged()

    suspend fun loadUser(): LoginResponse? = user(dataStore.data.first())

    /**
     * Keeps the user; keepToken keeps the current token when the answer has none (user info). Such
     * a refresh is kept only for the user kept now: one answered after a logout or deletion is not.
     */
    suspend fun saveUser(user: LoginResponse, keepToken: Boolean) {
        dataStore.edit {
            if (keepToken && user(it)?.uid != user.uid) return@edit
            val token = if (keepToken && user.token == null) it[TOKEN] else user.token
            it[USER] = gson.toJson(user)
            if (token != null) it[TOKEN] = token else it.remove(TOKEN)
        }
    }

    suspend fun clearUser() {
        dataStore.edit {
            it.remove(USER)
            it.remove(TOKEN)
        }
    }

    fun authToken(): String? = prefs()[TOKEN]

    fun deviceId(): String = prefs()[DEVICE_ID] ?: UUID.randomUUID().toString().also { id ->
        runBlocking { dataStore.edit { it[DEVICE_ID] = id } }
    }

    fun isGuest(): Boolean? = user(prefs())?.is_guest

    fun isLoginRequired(): Boolean? = isGuest()

    fun isVip(): Boolean? = user(prefs())?.is_vip

    fun getPlayFlag(): Boolean? = prefs()[PLAY_FLAG]

    override val token: Boolean? get() = isLoginRequired()

    override val vipFlag: Boolean? get() = isVip()

    private companion object {
        val USER = stringPreferencesKey("user")
        val TOKEN = stringPreferencesKey("token")
        val DEVICE_ID = stringPreferencesKey("device_id")
        val PLAY_FLAG = booleanPreferencesKey("play_flag")
    }
}
