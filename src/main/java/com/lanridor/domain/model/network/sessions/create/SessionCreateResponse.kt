/*
 * Holds the response to session creation, from which Gson fills the auth token, device token,
 * email and nested notification flags.
 */
package com.lanridor.domain.model.network.sessions.create

import com.google.gson.annotations.SerializedName

data class SessionCreateResponse(
    @SerializedName("device_token")
    val deviceToken: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("notification_settings")
    val notificationSettings: NotificationSettings,
    @SerializedName("token")
    val token: String
)
