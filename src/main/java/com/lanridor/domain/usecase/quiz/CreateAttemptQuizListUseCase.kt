/*
 * Starts a quiz attempt: invoke passes the Params fields straight to
 * AppRepository.createAttemptQuizList and returns its ResultWrapper without inspecting it.
 */
package com.lanridor.domain.usecase.quiz

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.quiz.create.CreateAttemptQuizListResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class CreateAttemptQuizListUseCase(
    private val appRepository: AppRepository
) : UseCase<CreateAttemptQuizListUseCase.Params, ResultWrapper<CreateAttemptQuizListResponse>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<CreateAttemptQuizListResponse> {
        // Nothing is checked or retried here, so an empty email or token reaches the repository
        // unchanged.
        return appRepository.createAttemptQuizList(params.email, params.token, params.quizId)
    }

    class Params(
        val email: String,
        val token: String,
        val quizId: Int
    )
}
