package com.ralterix.android.repository.network.api.model

data class FoodTypeBean(val uuid: String? = null, val name: String? = null)

data class FoodTypeResponse(val list: List<FoodTypeBean> = emptyList())

/** A food; sugar_control is its 0-5 star rating for sugar control. */
data class FoodListBean(
    val uuid: String? = null,
    val name: String? = null,
    val calory: String? = null,
    val gi: String? = null,
    val sugar_control: Float = 0f,
)

data class FoodListResponse(val total: Int = 0, val list: List<FoodListBean> = emptyList())
