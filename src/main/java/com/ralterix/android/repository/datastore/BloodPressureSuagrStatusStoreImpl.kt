package com.ralterix.android.repository.datastore

import app.store.BloodPressureStatusStore
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import com.ralterix.android.repository.network.api.model.BloodStatusResponse

/**
 * The server's status config (levels, labels and ranges each measure is coloured by), fetched once
 * per measure and kept. A failed fetch answers an empty list, so screens fall back to their
 * defaults, and is tried again next time. The other names are the ones the screens call.
 */
class BloodPressureSuagrStatusStoreImpl(private val api: HealthApi) : BloodPressureStatusStore {
    private val levels = java.util.concurrent.ConcurrentHashMap<String, List<BloodStatusBean>>()

    private suspend fun load(type: String): List<BloodStatusBean> = levels[type]
        ?: when (val result = api.get("/conf/status", mapOf("type" to type), BloodStatusResponse::class.java)) {
            is ResultWrapper.Success -> result.data.list.also { levels[type] = it }
            is ResultWrapper.Failure -> emptyList()
        }

    override suspend fun getBloodPressureStatus() = load("bloodPressure")

    override suspend fun getBloodSugarStatus() = load("bloodSugar")

    override suspend fun getBloodOxygenStatus() = load("bloodOxygen")

    suspend fun readStatus() = getBloodPressureStatus()

    suspend fun loadStatus() = getBloodPressureStatus()

    suspend fun loadStatuses() = getBloodPressureStatus()

    suspend fun getStatusListWithDoctor() = getBloodPressureStatus()

    suspend fun getStatusListWithFlat() = getBloodSugarStatus()

    suspend fun loadAllStatuses() = getBloodSugarStatus()

    suspend fun refreshStatus() = getBloodSugarStatus()

    suspend fun getStatusList() = getBloodOxygenStatus()
}
