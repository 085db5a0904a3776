/*
 * Wraps the app repository for the main screen so callers pass only an id. Each call reads the
 * stored user profile and forwards its email and token with the id, returning the repository's
 * ResultWrapper unchanged.
 */
package com.lanridor.ui.main

import com.lanridor.data.preferences.PreferencesDataSource
import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.quiz.get.QuizListResponse
import com.lanridor.domain.model.network.step.body.StepListResponse
import com.lanridor.domain.model.network.step.step.StepResponse
import com.lanridor.domain.model.network.subject.item.SubjectResponse
import com.lanridor.domain.repository.AppRepository

class MainRepository(
    private val repository: AppRepository,
    private val preferences: PreferencesDataSource,
) {

    suspend fun getSubject(id: Int): ResultWrapper<SubjectResponse> {
        // Credentials are read on every call, not held in this class, so each request uses
        // whatever profile is stored at that moment.
        val userData = preferences.getUserProfileData()
        return repository.getSubject(
            email = userData.email,
            token = userData.token,
            subjectId = id
        )
    }

    /**
     * A topic id yields that topic's step list, not a single topic object.
     */
    suspend fun getTopic(id: Int): ResultWrapper<StepListResponse> {
        val userData = preferences.getUserProfileData()
        return repository.getStepList(
            email = userData.email,
            token = userData.token,
            topicId = id
        )
    }

    suspend fun getStep(id: Int): ResultWrapper<StepResponse> {
        val userData = preferences.getUserProfileData()
        return repository.getStep(
            email = userData.email,
            token = userData.token,
            stepId = id
        )
    }

    suspend fun getQuiz(id: Int): ResultWrapper<QuizListResponse> {
        val userData = preferences.getUserProfileData()
        return repository.getQuizList(
            email = userData.email,
            token = userData.token,
            quizId = id
        )
    }
}
