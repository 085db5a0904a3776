/*
 * Passes a notification device token to the repository's setter and returns its Boolean result in
 * the wrapper.
 */
package com.lanridor.domain.usecase.notification

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class SetNotificationDeviceTokenUseCase(private val appRepository: AppRepository) :
    UseCase<SetNotificationDeviceTokenUseCase.Params, ResultWrapper<Boolean>>() {

    override suspend fun invoke(params: Params): ResultWrapper<Boolean> =
        appRepository.setNotificationDeviceToken(params.notificationDeviceToken)

    /**
     * The token string is forwarded unchanged, and an empty or blank value is not rejected here.
     */
    class Params(
        val notificationDeviceToken : String
    )
}
