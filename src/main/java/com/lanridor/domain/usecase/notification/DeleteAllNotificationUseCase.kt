/*
 * Deletes all notifications for one account by passing the email and token to the repository, and
 * returns its delete-all response in the wrapper, unchanged.
 */
package com.lanridor.domain.usecase.notification

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.notification.delete.all.NotificationDeleteAllResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class DeleteAllNotificationUseCase(
    private val appRepository: AppRepository
) : UseCase<DeleteAllNotificationUseCase.Params, ResultWrapper<NotificationDeleteAllResponse>>() {

    /**
     * The repository takes email first, then token; both are plain Strings, so swapped arguments
     * would still compile but send the wrong values.
     */
    override suspend fun invoke(params: Params): ResultWrapper<NotificationDeleteAllResponse> =
        appRepository.deleteAllNotification(
            params.email,
            params.token
        )

    class Params(
        val email: String,
        val token: String
    )
}
