/*
 * Reads the user profile notification settings, a preferences model rather than a network
 * response, from the repository; it needs no email or token.
 */
package com.lanridor.domain.usecase.notification

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.preferences.UserProfileNotification
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetUserProfileNotificationSettingsUseCase(
    private val appRepository: AppRepository
) : UseCase<GetUserProfileNotificationSettingsUseCase.Params, ResultWrapper<UserProfileNotification>>() {

    override suspend fun invoke(params: Params): ResultWrapper<UserProfileNotification> =
        appRepository.getUserProfileNotificationSettings()

    /**
     * Params is empty, and invoke never reads it.
     */
    class Params
}
