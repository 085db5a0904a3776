/*
 * Updates a session: invoke forwards email and token together with a caller-built
 * SessionUpdateBody to AppRepository.updateSession and returns the ResultWrapper unchanged.
 */
package com.lanridor.domain.usecase.session

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.sessions.body.SessionUpdateBody
import com.lanridor.domain.model.network.sessions.update.SessionUpdateResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class UpdateSessionUseCase(private val appRepository: AppRepository): UseCase<UpdateSessionUseCase.Params, ResultWrapper<SessionUpdateResponse>>(){

    override suspend operator fun invoke(params: Params): ResultWrapper<SessionUpdateResponse> {
        // email and token are both Strings, so a swapped pair compiles.
        return appRepository.updateSession(params.email, params.token, params.sessionUpdateBody)
    }

    /**
     * Unlike session creation, the update body arrives already built by the caller instead of
     * being assembled here from separate fields.
     */
    class Params(
        val email: String,
        val token: String,
        val sessionUpdateBody: SessionUpdateBody
    )
}
