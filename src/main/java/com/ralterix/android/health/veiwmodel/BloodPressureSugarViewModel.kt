package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.BloodPressureSugarDataResponse

/** Adding pressure and sugar readings together, and the latest of each. */
class BloodPressureSugarViewModel(private val api: HealthApi) : ViewModel() {

    /**
     * Saves the filled-in fields: sbpNum, dbpNum and pulse make a pressure record, mmolNum (with
     * isAfterMeal and isDiabetes, 0 or 1) a sugar record.
     */
    suspend fun addRecord(fields: Map<String, Any?>) = api.post("/bloodPressureSugar/add", fields, Any::class.java)

    suspend fun loadSummary() = api.get("/bloodPressureSugar/latest", emptyMap(), BloodPressureSugarDataResponse::class.java)
}
