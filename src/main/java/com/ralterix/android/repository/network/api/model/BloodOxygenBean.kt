/*
 * Gson models for oxygen records, a page of them and the month calendar. Every parameter has a
 * default, so a key missing from the answer keeps its default.
 */
package com.ralterix.android.repository.network.api.model

/** One oxygen record; rate is the saturation in percent. */
data class BloodOxygenBean(
    val id: Int = 0,
    val rate: String? = null,
    val status: Int = 0,
    val status_name: String? = null,
    val status_color: String? = null,
    val created_time: String? = null,
    val to_date: String = "",
)

/**
 * total counts every match, and list holds only this page.
 */
data class BloodOxygenResponse(val total: Int = 0, val list: List<BloodOxygenBean> = emptyList())

data class BloodOxygenCalendarListBean(val date: String? = null, val info: BloodOxygenBean? = null)

data class BloodOxygenCalendarResponse(val list: List<BloodOxygenCalendarListBean>? = null)
