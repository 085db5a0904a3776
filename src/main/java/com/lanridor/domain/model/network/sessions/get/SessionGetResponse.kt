/*
 * Holds fetched session data: the create response's fields plus an integer badge, with flags typed
 * by this package's NotificationSettings.
 */
package com.lanridor.domain.model.network.sessions.get

import com.google.gson.annotations.SerializedName

data class SessionGetResponse(
    @SerializedName("badge")
    val badge: Int,
    @SerializedName("device_token")
    val deviceToken: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("notification_settings")
    val notificationSettings: NotificationSettings,
    @SerializedName("token")
    val token: String
)
