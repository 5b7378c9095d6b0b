/*
 * Gson models for sugar records, a page of them and the month calendar. They match the pressure
 * models apart from the measured values.
 */
package com.ralterix.android.repository.network.api.model

/** One sugar record; is_after_meal and is_diabetes are 0 or 1. */
data class BloodSugarBean(
    val id: Int = 0,
    val mmol_num: String? = null,
    val is_after_meal: Int = 0,
    val is_diabetes: Int = 0,
    val status: Int = 0,
    val status_name: String? = null,
    val status_color: String? = null,
    val created_time: String? = null,
    val to_date: String = "",
)

data class BloodSugarResponse(val total: Int = 0, val list: List<BloodSugarBean> = emptyList())

data class BloodSugarCalendarListBean(val date: String? = null, val info: BloodSugarBean? = null)

/**
 * list is nullable here, unlike the page lists that default to empty, so callers handle its
 * absence.
 */
data class BloodSugarCalendarResponse(val list: List<BloodSugarCalendarListBean>? = null)
