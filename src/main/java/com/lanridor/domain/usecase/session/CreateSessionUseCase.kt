/*
 * Creates a session from login details: invoke packs the four Params fields into a SessionBody and
 * hands it to AppRepository.createSession, returning its ResultWrapper unchanged.
 */
package com.lanridor.domain.usecase.session

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.sessions.body.SessionBody
import com.lanridor.domain.model.network.sessions.create.SessionCreateResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class CreateSessionUseCase(private val appRepository: AppRepository): UseCase<CreateSessionUseCase.Params, ResultWrapper<SessionCreateResponse>>(){

    override suspend operator fun invoke(params: Params): ResultWrapper<SessionCreateResponse> {
        // The arguments go to SessionBody by position, as deviceOs, fullDomain, email and
        // password; all four are Strings, so this order must match its constructor.
        return appRepository.createSession(SessionBody(params.deviceOs, params.fullDomain, params.email, params.password))
    }

    class Params(
        val deviceOs: String,
        val fullDomain: String,
        val email: String,
        val password: String
    )
}
