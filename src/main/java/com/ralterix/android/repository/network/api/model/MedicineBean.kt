/*
 * Gson models for medicine reminders and a page of them; every reminder field is an optional
 * string.
 */
package com.ralterix.android.repository.network.api.model

/** A medicine reminder; service_time is "H:mm". */
data class MedicineBean(
    val id: String? = null,
    val name: String? = null,
    val cate: String? = null,
    val weight: String? = null,
    val image: String? = null,
    val service_time: String? = null,
    val created_time: String? = null,
)

data class MedicineResponse(val total: Int = 0, val list: List<MedicineBean> = emptyList())
