/*
 * Gson reads two JSON integers, badge and status, here, matching NotificationDeleteAllResponse
 * field for field.
 */
package com.lanridor.domain.model.network.notification.delete.id

import com.google.gson.annotations.SerializedName

data class NotificationDeleteResponse(
    @SerializedName("badge")
    val badge: Int,
    @SerializedName("status")
    val status: Int
)
