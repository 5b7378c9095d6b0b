package com.ralterix.android.repository.network.api.model

data class VipListResponse(val list: List<VipBean> = emptyList())

/** An order for a plan; billing is a stand-in, so status stays "unpaid". */
data class OrderResponse(
    val order_no: String? = null,
    val vip_id: Int = 0,
    val price: String? = null,
    val pay_type: String? = null,
    val status: String? = null,
)
