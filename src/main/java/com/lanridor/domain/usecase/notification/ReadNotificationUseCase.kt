/*
 * Sends a read update for one notification: email, token, id and a request body go to the
 * repository, and its network response comes back in the wrapper, unchanged.
 */
package com.lanridor.domain.usecase.notification

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.notification.body.NotificationReadBody
import com.lanridor.domain.model.network.notification.read.NotificationReadResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class ReadNotificationUseCase(
    private val appRepository: AppRepository
) : UseCase<ReadNotificationUseCase.Params, ResultWrapper<NotificationReadResponse>>() {

    /**
     * notificationId selects the notification and notificationReadBody carries the update
     * contents; both follow email and token in that order.
     */
    override suspend fun invoke(params: Params): ResultWrapper<NotificationReadResponse> =
        appRepository.readNotification(
            params.email,
            params.token,
            params.notificationId,
            params.notificationReadBody
        )

    class Params(
        val email: String,
        val token: String,
        val notificationId: Int,
        val notificationReadBody: NotificationReadBody
    )
}
