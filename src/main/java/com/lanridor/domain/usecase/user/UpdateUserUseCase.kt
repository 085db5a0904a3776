/*
 * Sends a user update: invoke passes email, token and a ready-made UserUpdateBody to updateUser
 * and returns the wrapped UserUpdateResponse unchanged.
 */
package com.lanridor.domain.usecase.user

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.user.body.UserUpdateBody
import com.lanridor.domain.model.network.user.update.UserUpdateResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class UpdateUserUseCase(
    private val appRepository: AppRepository
) : UseCase<UpdateUserUseCase.Params, ResultWrapper<UserUpdateResponse>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<UserUpdateResponse> {
        return appRepository.updateUser(params.email, params.token, params.userUpdateBody)
    }

    /**
     * None of these fields is checked here, so callers must build a complete UserUpdateBody
     * themselves before invoking.
     */
    class Params(
        val email: String,
        val token: String,
        val userUpdateBody: UserUpdateBody
    )

}
