/*
 * Wraps the oxygen endpoints of HealthApi. Each method is one suspend call with its own path and
 * response type, and its result is returned just as HealthApi gives it, with no caching or state
 * kept here. The info counts come back as the same BloodPressureSugarInfoResponse that the
 * pressure and sugar models use.
 */
package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.BloodOxygenBean
import com.ralterix.android.repository.network.api.model.BloodOxygenCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodOxygenResponse
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import com.ralterix.android.repository.network.api.model.BloodStatusResponse

/** Oxygen records; filters as for pressure. */
class BloodOxygenViewModel(private val api: HealthApi) : ViewModel() {

    /** Saves a reading (rate in percent); the server sets its status. */
    suspend fun saveBloodOxygenRecord(rate: String) = api.post("/bloodOxygen/add", mapOf("rate" to rate), BloodOxygenBean::class.java)

    /**
     * params are passed through untouched, so callers build the filter keys themselves.
     */
    suspend fun loadRecords(params: Map<String, Any?>) = api.get("/bloodOxygen/list", params, BloodOxygenResponse::class.java)

    suspend fun fetchCalendar(date: String) =
        api.get("/bloodOxygen/calendar", mapOf("date" to date), BloodOxygenCalendarResponse::class.java)

    suspend fun loadInfo(beginDate: String, endDate: String) = api.get("/bloodOxygen/info",
        mapOf("beginDate" to beginDate, "endDate" to endDate), BloodPressureSugarInfoResponse::class.java)

    /**
     * Asks for the same status config as the other models, with type "bloodOxygen".
     */
    suspend fun loadBloodStatus() = api.get("/conf/status", mapOf("type" to "bloodOxygen"), BloodStatusResponse::class.java)
}
