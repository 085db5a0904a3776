/*
 * Fetches one page of notifications for an account by forwarding email, token, page number and
 * page size to the repository, and returns its list in the wrapper.
 */
package com.lanridor.domain.usecase.notification

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.notification.get.NotificationGetAllResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetAllNotificationUseCase(
    private val appRepository: AppRepository
) : UseCase<GetAllNotificationUseCase.Params, ResultWrapper<List<NotificationGetAllResponse>>>() {

    /**
     * page and perPage reach the repository exactly as given, including zero or negative values,
     * and must stay in the order email, token, page, perPage.
     */
    override suspend fun invoke(params: Params): ResultWrapper<List<NotificationGetAllResponse>> =
        appRepository.getAllNotification(
            params.email,
            params.token,
            params.page,
            params.perPage
        )

    class Params(
        val email: String,
        val token: String,
        val page: Int,
        val perPage: Int
    )
}
