/*
 * Holds two integers, badge and status, that Gson reads from one JSON object.
 */
package com.lanridor.domain.model.network.notification.read

import com.google.gson.annotations.SerializedName

data class NotificationReadResponse(
    @SerializedName("badge")
    val badge: Int,
    @SerializedName("status")
    val status: Int,
)
