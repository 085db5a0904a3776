/*
 * A request body that carries only the device token, sent as device_token.
 */
package com.lanridor.domain.model.network.sessions.body

import com.google.gson.annotations.SerializedName

data class SessionUpdateBody(
    @SerializedName("device_token")
    val deviceToken: String
)
