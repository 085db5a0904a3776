package com.lanridor.domain.model.ui.notification

import java.util.Date

/**
 * Only date may be null; every other field is required.
 */
data class NotificationGetAllUi(
    val body: String,
    val createdAt: String,
    val date: Date?,
    val id: Int,
    val title: String,
    val type: String,
    val unread: Boolean,
    val webLink: String
)
