package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import app.store.BloodPressureStatusStore
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.repository.network.api.model.BloodSugarResponse

/**
 * Pressure records. Filters: beginDate and endDate (yyyy-MM-dd), status (a list's toString, e.g.
 * "[1, 2]"), page and pageSize. The aliases are the names the screens call.
 */
class BloodPressureViewModel(private val api: HealthApi, private val statusStore: BloodPressureStatusStore) : ViewModel() {

    suspend fun loadRecords(params: Map<String, Any?>) = api.get("/bloodPressure/list", params, BloodPressureResponse::class.java)

    suspend fun fetchBloodPressureList(params: Map<String, Any?>) = loadRecords(params)

    suspend fun getBloodPressureList(params: Map<String, Any?>) = loadRecords(params)

    suspend fun fetchBloodPressureRecord(params: Map<String, Any?>) = loadRecords(params)

    suspend fun fetchBloodSugarRecord(params: Map<String, Any?>) = api.get("/bloodSugar/list", params, BloodSugarResponse::class.java)

    /** The month's recorded days (date yyyy-MM), each with its latest record. */
    suspend fun fetchCalendar(date: String) =
        api.get("/bloodPressure/calendar", mapOf("date" to date), BloodPressureCalendarResponse::class.java)

    suspend fun fetchCalendarRecords(date: String) = fetchCalendar(date)

    suspend fun queryMonthBloodPressureData(yearMonth: String) = fetchCalendar(yearMonth)

    /** Counts between two dates (yyyy-MM-dd): all, normal, warning and per level. */
    suspend fun loadInfo(beginDate: String, endDate: String) = api.get("/bloodPressure/info",
        mapOf("beginDate" to beginDate, "endDate" to endDate), BloodPressureSugarInfoResponse::class.java)

    suspend fun fetchBloodPressureInfo(beginDate: String, endDate: String) = loadInfo(beginDate, endDate)

    suspend fun fetchSugarInfo(beginDate: String, endDate: String) = loadInfo(beginDate, endDate)

    /** The pressure levels of the status config, for the status filters. */
    suspend fun loadBloodStatus() = api.get("/conf/status", mapOf("type" to "bloodPressure"), BloodStatusResponse::class.java)

    suspend fun observeBloodPressureStatus(onList: (List<BloodStatusBean>) -> Unit) = onList(statusStore.getBloodPressureStatus())
}
