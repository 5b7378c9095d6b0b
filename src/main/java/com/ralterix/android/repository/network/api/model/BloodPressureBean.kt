package com.ralterix.android.repository.network.api.model

/** One pressure record; status is the level value in the status config, to_date is yyyy-MM-dd. */
data class BloodPressureBean(
    val id: Int = 0,
    val sbp_num: String? = null,
    val dbp_num: String? = null,
    val pulse: String? = null,
    val status: Int = 0,
    val status_name: String? = null,
    val status_color: String? = null,
    val created_time: String? = null,
    val to_date: String = "",
)

/** A page of pressure records: total counts every match, list holds this page. */
data class BloodPressureResponse(val total: Int = 0, val list: List<BloodPressureBean> = emptyList())

/** One recorded day of a month calendar, with that day's latest record. */
data class BloodPressureCalendarListBean(val date: String? = null, val info: BloodPressureBean? = null)

data class BloodPressureCalendarResponse(val list: List<BloodPressureCalendarListBean>? = null)
