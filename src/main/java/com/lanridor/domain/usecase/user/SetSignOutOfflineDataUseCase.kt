/*
 * Passes email and token to the repository's setSignOutOfflineData, email first, and returns its
 * wrapped Boolean. Neither value is checked for being empty before the call.
 */
package com.lanridor.domain.usecase.user

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class SetSignOutOfflineDataUseCase(
    private val appRepository: AppRepository
) : UseCase<SetSignOutOfflineDataUseCase.Params, ResultWrapper<Boolean>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<Boolean> {
        return appRepository.setSignOutOfflineData(params.email, params.token)
    }

    class Params(
        val email: String,
        val token: String
    )

}
