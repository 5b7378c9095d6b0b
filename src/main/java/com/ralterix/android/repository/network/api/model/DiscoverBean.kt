package com.ralterix.android.repository.network.api.model

import java.io.Serializable

/** An article; its page is host + "/article/html/" + id. */
data class DiscoverBean(
    val id: Int = 0,
    val title: String = "",
    val intro: String? = null,
    val created_time: String? = null,
) : Serializable

data class DiscoverResponse(val total: Int = 0, val list: List<DiscoverBean> = emptyList())
