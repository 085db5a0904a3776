/*
 * Gson-mapped response carrying a badge count, two token strings, an email and a nested
 * NotificationSettings object.
 */
package com.lanridor.domain.model.network.sessions.update

import com.google.gson.annotations.SerializedName

/**
 * Keys bind by name, not by position.
 */
data class SessionUpdateResponse(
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
