package com.lanridor.ui.notification.model

/**
 * Holds a notification's id together with its web link as one value.
 */
class NotificationIsReadViewModelCallback(
    public val notificationId: Int,
    public val notificationWebLink: String
)
