/*
 * Loads the user's terminology and submits an attempt's answers, running the use cases on the IO
 * dispatcher and posting their outcomes to LiveData streams. Submission happens in two ordered
 * steps. First the stored profile is read, then its email and token go to the submit use case
 * along with the quiz and attempt ids. A failure in either step posts that use case's error
 * message to the same error stream.
 */
package com.lanridor.ui.quiz.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.quiz.answer.AnswerListBody
import com.lanridor.domain.model.network.quiz.submit.SubmitQuizListResponse
import com.lanridor.domain.model.preferences.UserProfileTerminology
import com.lanridor.domain.usecase.quiz.SubmitQuizListUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.domain.usecase.user.GetUserProfileTerminologyUseCase
import com.lanridor.internal.livedata.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompleteQuizViewModel(
    private val getUserProfileDataUseCase: GetUserProfileDataUseCase,
    private val getUserProfileTerminologyUseCase: GetUserProfileTerminologyUseCase,
    private val submitQuizListUseCase: SubmitQuizListUseCase
) : ViewModel() {

    private val _userProfileTerminology = LiveEvent<UserProfileTerminology>()
    val userProfileTerminology: LiveData<UserProfileTerminology> =
        _userProfileTerminology

    private val _submitQuizListResponse = LiveEvent<SubmitQuizListResponse>()
    val submitQuizListResponse: LiveData<SubmitQuizListResponse> =
        _submitQuizListResponse

    /**
     * Typed String? so the error message can be posted even when it is null.
     */
    private val _submitQuizListError = LiveEvent<String?>()
    val submitQuizListError: LiveData<String?> = _submitQuizListError

    fun getUserProfileTerminology() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val response = getUserProfileTerminologyUseCase.invoke(
                GetUserProfileTerminologyUseCase.Params()
            )

            // Only a Success posts a value; an Error or any other result is dropped, so observers
            // get no signal when loading fails.
            when (response) {
                is ResultWrapper.Success -> {
                    _userProfileTerminology.postValue(response.data)
                }
                is ResultWrapper.Error -> Unit
                else -> Unit
            }
        }
    }

    fun submitQuizList(
        quizId: Int,
        quizAttemptId: Int,
        answerListBody: AnswerListBody
    ) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // The profile is read again on every submit, so the email and token sent are whatever
            // the profile holds at that moment.
            val userProfileDataResponse = getUserProfileDataUseCase.invoke(
                GetUserProfileDataUseCase.Params()
            )

            // If the profile can't be read, nothing is submitted and its error is posted.
            if (userProfileDataResponse !is ResultWrapper.Success) {
                if (userProfileDataResponse is ResultWrapper.Error) {
                    _submitQuizListError.postValue(userProfileDataResponse.errorMessage)
                }
                return@withContext
            }

            // The early return above smart-casts the profile result to Success, so its data can be
            // read here without another check.
            val submitQuizListResponse = submitQuizListUseCase.invoke(
                SubmitQuizListUseCase.Params(
                    email = userProfileDataResponse.data.email,
                    token = userProfileDataResponse.data.token,
                    quizId = quizId,
                    quizAttemptId = quizAttemptId,
                    answerListBody = answerListBody
                )
            )

            // Results other than Success or Error post nothing, so neither the response stream nor
            // the error stream fires for them.
            when (submitQuizListResponse) {
                is ResultWrapper.Success -> {
                    _submitQuizListResponse.postValue(
                        submitQuizListResponse.data
                    )
                }
                is ResultWrapper.Error -> {
                    _submitQuizListError.postValue(
                        submitQuizListResponse.errorMessage
                    )
                }
                else -> {}
            }
        }
    }
}
