/*
 * Ends a session by passing email and token to AppRepository.deleteSession and returning the
 * ResultWrapper it gives back.
 */
package com.lanridor.domain.usecase.session

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.sessions.delete.SessionDeleteResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class DeleteSessionUseCase(private val appRepository: AppRepository): UseCase<DeleteSessionUseCase.Params, ResultWrapper<SessionDeleteResponse>>(){

    /**
     * Callers handle the wrapper's own outcome.
     */
    override suspend operator fun invoke(params: Params): ResultWrapper<SessionDeleteResponse> {
        // Neither value is checked for blank before the call.
        return appRepository.deleteSession(params.email, params.token)
    }

    class Params(
        val email: String,
        val token: String
    )
}
