/*
 * Holds one notification that Gson maps from JSON, binding each property to the snake_case key in
 * its SerializedName annotation.
 */
package com.lanridor.domain.model.network.notification.get

import com.google.gson.annotations.SerializedName

/**
 * createdAt stays the raw JSON string, and nothing here parses it into a date.
 */
data class NotificationGetAllResponse(
    @SerializedName("body")
    val body: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("unread")
    val unread: Boolean,
    @SerializedName("web_link")
    val webLink: String,
)
