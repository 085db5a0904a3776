/*
 * Reads the current session by forwarding email and token to AppRepository.getSession and
 * returning its ResultWrapper unchanged; the use case holds no state of its own, so calls are
 * independent.
 */
package com.lanridor.domain.usecase.session

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.sessions.get.SessionGetResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetSessionUseCase(private val appRepository: AppRepository): UseCase<GetSessionUseCase.Params, ResultWrapper<SessionGetResponse>>(){

    override suspend operator fun invoke(params: Params): ResultWrapper<SessionGetResponse> {
        return appRepository.getSession(params.email, params.token)
    }

    class Params(
        val email: String,
        val token: String
    )
}
