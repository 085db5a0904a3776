/*
 * Fetches the step list for one topic: invoke forwards email, token and topicId from Params to
 * getStepList in that order and returns the repository's ResultWrapper without mapping or catching
 * anything.
 */
package com.lanridor.domain.usecase.steps

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.step.body.StepListResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetStepListUseCase(
    private val appRepository: AppRepository
) : UseCase<GetStepListUseCase.Params, ResultWrapper<StepListResponse>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<StepListResponse> {
        return appRepository.getStepList(params.email, params.token, params.topicId)
    }

    class Params(
        val email: String,
        val token: String,
        val topicId: Int
    )

}
