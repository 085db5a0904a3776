/*
 * Login fields for opening a session, which Gson serialises under snake_case JSON keys such as
 * device_os.
 */
package com.lanridor.domain.model.network.sessions.body

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it has no generated equals or copy.
 */
class SessionBody(
    @SerializedName("device_os")
    val deviceOs: String,
    @SerializedName("full_domain")
    val fullDomain: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
