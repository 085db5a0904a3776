/*
 * Fetches the quiz list for one quiz id by forwarding email, token and quizId to
 * AppRepository.getQuizList and returning the ResultWrapper it produces unchanged.
 */
package com.lanridor.domain.usecase.quiz

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.quiz.get.QuizListResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetQuizListUseCase(private val appRepository: AppRepository): UseCase<GetQuizListUseCase.Params, ResultWrapper<QuizListResponse>>(){

    override suspend operator fun invoke(params: Params): ResultWrapper<QuizListResponse> {
        return appRepository.getQuizList(params.email, params.token, params.quizId)
    }

    /**
     * This is a plain class rather than a data class, so equals compares identity, not field
     * values.
     */
    class Params(
        val email: String,
        val token: String,
        val quizId: Int
    )
}
