/*
 * Asks the repository for a safe form of a step web link: email, token and the raw stepWebLink
 * from Params go to getStepSafeWebLink, and its wrapped response is returned as is.
 */
package com.lanridor.domain.usecase.steps

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.step.common.StepSafeWebLinkResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetStepSafeWebLinkUseCase(
    private val appRepository: AppRepository
) : UseCase<GetStepSafeWebLinkUseCase.Params, ResultWrapper<StepSafeWebLinkResponse>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<StepSafeWebLinkResponse> {
        return appRepository.getStepSafeWebLink(params.email, params.token, params.stepWebLink)
    }

    /**
     * Nothing here validates or reshapes stepWebLink before it is sent.
     */
    class Params(
        val email: String,
        val token: String,
        val stepWebLink: String
    )

}
