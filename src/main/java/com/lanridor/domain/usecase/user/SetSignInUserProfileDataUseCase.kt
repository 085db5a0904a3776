/*
 * Hands the given email and token to setSignInUserProfileData and returns its
 * ResultWrapper<Boolean>. What true or false means is decided by the repository, not here.
 */
package com.lanridor.domain.usecase.user

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class SetSignInUserProfileDataUseCase(
    private val appRepository: AppRepository
) : UseCase<SetSignInUserProfileDataUseCase.Params, ResultWrapper<Boolean>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<Boolean> {
        return appRepository.setSignInUserProfileData(params.email, params.token)
    }

    class Params(
        val email: String,
        val token: String
    )

}
