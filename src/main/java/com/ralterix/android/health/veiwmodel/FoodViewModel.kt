package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.FoodListBean
import com.ralterix.android.repository.network.api.model.FoodListResponse
import com.ralterix.android.repository.network.api.model.FoodTypeResponse

/** Foods by type. The detail is VIP-only, which the screens check before asking. */
class FoodViewModel(private val api: HealthApi) : ViewModel() {

    suspend fun getFoodTypes() = api.get("/food/types", emptyMap(), FoodTypeResponse::class.java)

    /** A page of one type's foods: uuid (the type's), page, pageSize. */
    suspend fun getFoodList(params: Map<String, Any?>) = api.get("/food/list", params, FoodListResponse::class.java)

    suspend fun getFoodDetail(uuid: String) = api.get("/food/detail", mapOf("uuid" to uuid), FoodListBean::class.java)
}
