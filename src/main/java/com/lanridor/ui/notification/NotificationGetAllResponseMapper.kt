/*
 * Converts a list of network notification responses into UI notification models one to one,
 * keeping the list's order and size and adding a parsed date next to the raw creation text.
 */
package com.lanridor.ui.notification

import com.lanridor.domain.common.ResultMapper
import com.lanridor.domain.model.network.notification.get.NotificationGetAllResponse
import com.lanridor.domain.model.ui.notification.NotificationGetAllUi
import com.lanridor.internal.helper.date.ParseDateHelper

internal object NotificationGetAllResponseMapper :
    ResultMapper<List<NotificationGetAllResponse>, List<NotificationGetAllUi>> {
    override fun map(data: List<NotificationGetAllResponse>): List<NotificationGetAllUi> {
        // An empty input list gives an empty result.
        return data.map {
            // The arguments are positional, so their order must follow NotificationGetAllUi's
            // parameters; createdAt is passed twice, once as raw text and once after parsing by
            // ParseDateHelper.
            NotificationGetAllUi(
                it.body,
                it.createdAt,
                ParseDateHelper.parseDateFromText(it.createdAt),
                it.id,
                it.title,
                it.type,
                it.unread,
                it.webLink
            )
        }
    }
}
