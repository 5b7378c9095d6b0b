package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import app.store.BloodPressureStatusStore
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodSugarResponse

/**
 * Sugar records. Filters as for pressure, plus isAfterMeal (0 fasting, 1 two hours after a meal).
 * The aliases are the names the screens call.
 */
class BloodSugarViewModel(private val api: HealthApi, private val statusStore: BloodPressureStatusStore) : ViewModel() {

    suspend fun loadRecords(params: Map<String, Any?>) = api.get("/bloodSugar/list", params, BloodSugarResponse::class.java)

    suspend fun fetchBloodSugarList(params: Map<String, Any?>) = loadRecords(params)

    /** The month's recorded days (date yyyy-MM), each with its latest record. */
    suspend fun fetchCalendar(date: String) =
        api.get("/bloodSugar/calendar", mapOf("date" to date), BloodSugarCalendarResponse::class.java)

    suspend fun fetchBloodSugarCalendar(date: String) = fetchCalendar(date)

    suspend fun queryMonthBloodSugarData(yearMonth: String) = fetchCalendar(yearMonth)

    /** Counts between two dates (yyyy-MM-dd): all, normal, warning and per level. */
    suspend fun loadInfo(beginDate: String, endDate: String) = api.get("/bloodSugar/info",
        mapOf("beginDate" to beginDate, "endDate" to endDate), BloodPressureSugarInfoResponse::class.java)

    suspend fun getBloodSugarInfo(beginDate: String, endDate: String) = loadInfo(beginDate, endDate)

    suspend fun fetchBloodSugarInfo(beginDate: String, endDate: String) = loadInfo(beginDate, endDate)

    /** The sugar levels of the status config, for the status filters. */
    suspend fun loadBloodStatus() = api.get("/conf/status", mapOf("type" to "bloodSugar"), BloodStatusResponse::class.java)

    suspend fun observeBloodSugarStatus(onList: (List<BloodStatusBean>) -> Unit) = onList(statusStore.getBloodSugarStatus())
}
