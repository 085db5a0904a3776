/*
 * Plain holder that pairs a notification id with its web link.
 */
package com.lanridor.ui.notification.model

class NotificationIsReadViewModelCallback(
    val notificationId: Int,
    val notificationWebLink: String
)
