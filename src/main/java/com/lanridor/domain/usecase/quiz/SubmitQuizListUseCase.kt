/*
 * Submits answers for one quiz attempt: invoke passes email, token, quizId, quizAttemptId and the
 * AnswerListBody to AppRepository.submitQuizList in that order and returns its ResultWrapper
 * unchanged.
 */
package com.lanridor.domain.usecase.quiz

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.quiz.answer.AnswerListBody
import com.lanridor.domain.model.network.quiz.submit.SubmitQuizListResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class SubmitQuizListUseCase(private val appRepository: AppRepository): UseCase<SubmitQuizListUseCase.Params, ResultWrapper<SubmitQuizListResponse>>(){

    override suspend operator fun invoke(params: Params): ResultWrapper<SubmitQuizListResponse> {
        // quizId and quizAttemptId are both Int, so their order here must match submitQuizList's
        // parameters; a swap would still compile.
        return appRepository.submitQuizList(params.email, params.token, params.quizId, params.quizAttemptId, params.answerListBody)
    }

    class Params(
        val email: String,
        val token: String,
        val quizId: Int,
        val quizAttemptId: Int,
        val answerListBody: AnswerListBody
    )
}
