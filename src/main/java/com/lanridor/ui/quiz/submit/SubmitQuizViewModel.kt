/*
 * Starts a quiz attempt for the signed-in user and hands the outcome to the UI through two
 * observable streams. getQuizList reads the user's profile for its email and token, then passes
 * them with the quiz id to the attempt use case. Both calls run on the IO dispatcher inside
 * viewModelScope, so they are cancelled when the view model is cleared. A success posts the
 * attempt data to quizListResponse, and a failure at either step posts its message to
 * quizListError.
 */
package com.lanridor.ui.quiz.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.quiz.create.CreateAttemptQuizListResponse
import com.lanridor.domain.usecase.quiz.CreateAttemptQuizListUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.internal.livedata.LiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubmitQuizViewModel(
    private val getUserProfileDataUseCase: GetUserProfileDataUseCase,
    private val createAttemptQuizListUseCase: CreateAttemptQuizListUseCase
) : ViewModel() {
    private val _quizListResponse = LiveEvent<CreateAttemptQuizListResponse>()
    val quizListResponse: LiveData<CreateAttemptQuizListResponse> = _quizListResponse

    private val _quizListError = LiveEvent<String>()
    val quizListError: LiveData<String> = _quizListError

    fun getQuizList(quizId: Int) {
        viewModelScope.launch {
            // Values are posted with postValue because this block runs off the main thread, where
            // LiveData's setValue is not allowed.
            withContext(Dispatchers.IO) {
                when (val response = getUserProfileDataUseCase.invoke(GetUserProfileDataUseCase.Params())) {
                    is ResultWrapper.Success -> {
                        val email = response.data.email
                        val token = response.data.token
                        val params = CreateAttemptQuizListUseCase.Params(
                            email,
                            token,
                            quizId
                        )

                        when (val quizListResponse = createAttemptQuizListUseCase.invoke(params)) {
                            is ResultWrapper.Success -> {
                                _quizListResponse.postValue(quizListResponse.data)
                            }
                            is ResultWrapper.Error -> {
                                _quizListError.postValue(quizListResponse.errorMessage)
                            }
                            else -> {}
                        }
                    }
                    is ResultWrapper.Error -> {
                        // A profile failure ends the flow here, so the attempt call never runs.
                        // Its message goes to the same stream as attempt errors, so an observer
                        // cannot tell which step failed.
                        _quizListError.postValue(response.errorMessage)
                    }
                    else -> {}
                }
            }
        }
    }
}
