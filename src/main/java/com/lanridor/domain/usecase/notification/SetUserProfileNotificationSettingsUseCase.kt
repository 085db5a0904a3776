/*
 * Passes a UserProfileNotification settings object to the repository's setter and returns its
 * Boolean result in the wrapper.
 */
package com.lanridor.domain.usecase.notification

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.preferences.UserProfileNotification
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class SetUserProfileNotificationSettingsUseCase(
    private val appRepository: AppRepository
) : UseCase<SetUserProfileNotificationSettingsUseCase.Params, ResultWrapper<Boolean>>() {

    /**
     * The whole object is handed over in one call; nothing here merges it with settings read by
     * GetUserProfileNotificationSettingsUseCase.
     */
    override suspend fun invoke(params: Params): ResultWrapper<Boolean> =
        appRepository.setUserProfileNotificationSettings(params.userProfileNotification)

    class Params(
        val userProfileNotification: UserProfileNotification
    )
}
