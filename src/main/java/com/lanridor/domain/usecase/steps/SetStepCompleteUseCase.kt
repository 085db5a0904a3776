/*
 * Marks one step complete through the repository: invoke sends email, token and stepId to
 * setStepComplete and hands back its wrapped StepCompleteResponse, adding no error handling of its
 * own.
 */
package com.lanridor.domain.usecase.steps

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.step.complete.StepCompleteResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class SetStepCompleteUseCase(
    private val appRepository: AppRepository
) : UseCase<SetStepCompleteUseCase.Params, ResultWrapper<StepCompleteResponse>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<StepCompleteResponse> {
        return appRepository.setStepComplete(params.email, params.token, params.stepId)
    }

    class Params(
        val email: String,
        val token: String,
        val stepId: Int
    )

}
