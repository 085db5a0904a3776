/*
 * Deletes a single notification, chosen by its numeric id, for an account given by email and
 * token, and returns the repository's response in the wrapper.
 */
package com.lanridor.domain.usecase.notification

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.notification.delete.id.NotificationDeleteResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class DeleteNotificationUseCase(
    private val appRepository: AppRepository
) : UseCase<DeleteNotificationUseCase.Params, ResultWrapper<NotificationDeleteResponse>>() {

    override suspend fun invoke(params: Params): ResultWrapper<NotificationDeleteResponse> =
        appRepository.deleteNotification(
            params.email,
            params.token,
            params.notificationId
        )

    /**
     * notificationId is an Int passed through unchecked, so a negative or unknown id is left to
     * the repository to handle.
     */
    class Params(
        val email: String,
        val token: String,
        val notificationId: Int
    )
}
