/*
 * Gson reads two JSON integers, badge and status, here; NotificationDeleteResponse has the
 * identical shape.
 */
package com.lanridor.domain.model.network.notification.delete.all

import com.google.gson.annotations.SerializedName

data class NotificationDeleteAllResponse(
    @SerializedName("badge")
    val badge: Int,
    @SerializedName("status")
    val status: Int
)
