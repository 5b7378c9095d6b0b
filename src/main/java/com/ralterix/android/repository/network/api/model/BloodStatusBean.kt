package com.ralterix.android.repository.network.api.model

/** One level of the server's status config (code, label, level value and its ranges). */
data class BloodStatusBean(
    val code: String? = null,
    val desc: String? = null,
    val value: Int = 0,
    val conf: ConfBean? = null,
)

/**
 * Ranges as [lower, upper]; 0 leaves a side open. Pressure uses sbp_num/dbp_num, sugar normal
 * (fasting), diabetes and after_meal, oxygen normal.
 */
data class ConfBean(
    val sbp_num: List<Int>? = null,
    val dbp_num: List<Int>? = null,
    val normal: List<Double>? = null,
    val diabetes: List<Double>? = null,
    val after_meal: List<Double>? = null,
)

data class BloodStatusResponse(val list: List<BloodStatusBean> = emptyList())

/** Count of one level over a date range. */
data class StatusListBean(
    val status: Int = 0,
    val status_name: String? = null,
    val color: String? = null,
    val total_count: String? = null,
)

/** Counts over a date range: all records, the normal ones, the rest, and per level. */
data class BloodPressureSugarInfoResponse(
    val total_count: Int = 0,
    val normal_count: Int = 0,
    val warning_count: Int = 0,
    val status_list: List<StatusListBean>? = null,
)

/** The latest pressure and sugar values (null when none was recorded). */
data class BloodPressureSugarDataResponse(
    val sbp_num: String? = null,
    val dbp_num: String? = null,
    val pulse: String? = null,
    val bp_status_name: String? = null,
    val bp_created_time: String? = null,
    val mmol_num: String? = null,
    val bs_status_name: String? = null,
    val bs_created_time: String? = null,
)
