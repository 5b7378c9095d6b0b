package com.ralterix.android.repository.network.api.model

/** The signed-in user as screens show it; empty nickname and mobile mean a guest. */
data class UserInfoResponse(
    val uid: Int = 0,
    val nickname: String = "",
    val mobile: String = "",
    val head_img_url: String? = null,
    val is_vip: Boolean = false,
    val expire_time: String? = null,
    val is_guest: Boolean = true,
)

/** A user as the server answers a login or the user info; token is set only by a login. */
data class LoginResponse(
    val token: String? = null,
    val uid: Int = 0,
    val nickname: String = "",
    val mobile: String = "",
    val head_img_url: String? = null,
    val is_vip: Boolean = false,
    val expire_time: String? = null,
    val is_guest: Boolean = true,
)

data class BodyDataResponse(
    val weight: String? = null,
    val height: String? = null,
    val waist: String? = null,
    val hip: String? = null,
    val thigh: String? = null,
    val leg: String? = null,
)

/** An uploaded picture's address on the server. */
data class UploadResponse(val url: String? = null)
