/*
 * Serializable travel memo record with title, content and two timestamps, kept from shrinking.
 */
package com.ralterix.android.health.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TravelMemoBean(
    val title: String,
    val content: String,
    val createTime: Long,
    val updateTime: Long,
): Serializable
