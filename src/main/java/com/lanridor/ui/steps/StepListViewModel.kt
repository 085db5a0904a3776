/*
 * Loads the data behind a step list screen and hands it to observers as events. Each public
 * function launches a coroutine in viewModelScope, moves to the IO dispatcher and calls use cases.
 * The three step operations first read the stored user profile to get the email and token that
 * each step request needs. Results come back only through postValue on the private LiveEvent
 * fields.
 */
package com.lanridor.ui.steps

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanridor.domain.common.ResultWrapper.Error
import com.lanridor.domain.common.ResultWrapper.Success
import com.lanridor.domain.model.network.step.body.StepListResponse
import com.lanridor.domain.model.preferences.UserProfileTerminology
import com.lanridor.domain.usecase.steps.GetStepListUseCase
import com.lanridor.domain.usecase.steps.GetStepSafeWebLinkUseCase
import com.lanridor.domain.usecase.steps.SetStepCompleteUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.domain.usecase.user.GetUserProfileTerminologyUseCase
import com.lanridor.internal.livedata.LiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The use cases come in through the constructor. This class only coordinates them and keeps no
 * data beyond the events it emits.
 */
class StepListViewModel(
    private val getUserProfileDataUseCase: GetUserProfileDataUseCase,
    private val getUserProfileTerminologyUseCase: GetUserProfileTerminologyUseCase,
    private val getStepListUseCase: GetStepListUseCase,
    private val setStepCompleteUseCase: SetStepCompleteUseCase,
    private val getStepSafeWebLinkUseCase: GetStepSafeWebLinkUseCase): ViewModel() {

    //region Properties
    private val _stepListResponse = LiveEvent<StepListResponse>()
    /**
     * Each backing LiveEvent is private and exposed through a getter typed as LiveData, so
     * observers can read it but only this class can post to it.
     */
    val stepListResponse: LiveData<StepListResponse> get() = _stepListResponse

    private val _stepListError = LiveEvent<String>()
    val stepListError: LiveData<String> get() = _stepListError

    /**
     * Posts true when the completion request succeeds and false when it returns an error.
     */
    private val _isStepCompleted = LiveEvent<Boolean>()
    val isStepCompleted: LiveData<Boolean> get() = _isStepCompleted

    private val _stepSafeWebLink = LiveEvent<String>()
    val stepSafeWebLink: LiveData<String> get() = _stepSafeWebLink

    private val _stepSafeWebLinkError = LiveEvent<String>()
    val stepSafeWebLinkError: LiveData<String> get() = _stepSafeWebLinkError

    private val _userProfileAvatar = LiveEvent<String>()
    val userProfileAvatar: LiveData<String> get() = _userProfileAvatar

    private val _userProfileBadge = LiveEvent<Int>()
    val userProfileBadge: LiveData<Int> get() = _userProfileBadge

    private val _userProfileTerminology = LiveEvent<UserProfileTerminology>()
    val userProfileTerminology: LiveData<UserProfileTerminology> get() = _userProfileTerminology
    //endregion

    //region Functions
    fun fetchUserProfileTerminology() = viewModelScope.launch {
        // Values are posted with postValue rather than set, because this block runs on an IO
        // thread and LiveData allows setValue only on the main thread. The Error branch posts
        // nothing, so observers see no change on failure.
        withContext(Dispatchers.IO) {
            val useCaseParams = GetUserProfileTerminologyUseCase.Params()
            when (val response = getUserProfileTerminologyUseCase(useCaseParams)) {
                is Success -> {
                    // Emitting the result
                    response.data.let { userProfileTerminology ->
                        _userProfileTerminology.postValue(userProfileTerminology)
                    }
                }
                // Error occurred
                is Error -> {
                }
                else -> {}
            }
        }
    }

    fun getStepList(topicId: Int) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // The profile supplies both the avatar and badge for the screen and the credentials
            // for the step request. On Error the coroutine ends without posting, so observers get
            // neither a list nor an error.
            when (val responseUserProfile = getUserProfileDataUseCase(GetUserProfileDataUseCase.Params())) {
                is Success -> {
                    _userProfileAvatar.postValue(responseUserProfile.data.userAvatar)
                    // Avatar and badge are posted before the list request, so they reach observers
                    // even when that request fails.
                    _userProfileBadge.postValue(responseUserProfile.data.userBadge)

                    val useCaseParams = GetStepListUseCase.Params(
                        responseUserProfile.data.email,
                        responseUserProfile.data.token,
                        topicId
                    )
                    // Success posts the whole StepListResponse, and Error posts only its message
                    // to stepListError. At most one of the two fires per successful profile
                    // lookup.
                    when (val response = getStepListUseCase(useCaseParams)) {
                        is Success  -> {
                            // Emitting the result
                            response.data.let { stepListResponse ->
                                _stepListResponse.postValue(stepListResponse)
                            }
                        }

                        // Handle Step List loading failure
                        is Error -> {
                            _stepListError.postValue(response.errorMessage)
                        }
                        else -> {}
                    }
                }

                // Handle User Profile Data loading failure
                is Error -> return@withContext
                else -> {}
            }
        }
    }

    /**
     * Follows the same profile-then-request path as getStepList but posts only a boolean. Callers
     * learn whether this stepId was marked complete, not the updated list.
     */
    fun setStepComplete(stepId: Int) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            when (val responseUserProfile = getUserProfileDataUseCase(GetUserProfileDataUseCase.Params())) {
                is Success -> {
                    val useCaseParams = SetStepCompleteUseCase.Params(
                        responseUserProfile.data.email,
                        responseUserProfile.data.token,
                        stepId,
                    )
                    // The response body is never read; only whether it is Success or Error decides
                    // the posted value.
                    when (val response = setStepCompleteUseCase(useCaseParams)) {
                        is Success  -> _isStepCompleted.postValue(true)
                        is Error -> _isStepCompleted.postValue(false)
                        else -> {}
                    }
                }

                // Handle User Profile Data loading failure
                is Error -> return@withContext
                else -> {}
            }
        }
    }

    /**
     * Sends the given step link with the user's credentials and posts the returned safeWebLink, or
     * the error message to stepSafeWebLinkError. A failed profile lookup posts to neither.
     */
    fun getStepSafeWebLink(stepWebLink: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            when (val responseUserProfile = getUserProfileDataUseCase(GetUserProfileDataUseCase.Params())) {
                is Success -> {
                    val useCaseParams = GetStepSafeWebLinkUseCase.Params(
                        responseUserProfile.data.email,
                        responseUserProfile.data.token,
                        stepWebLink
                    )
                    when (val response = getStepSafeWebLinkUseCase(useCaseParams)) {
                        is Success  -> _stepSafeWebLink.postValue(response.data.safeWebLink)
                        is Error -> _stepSafeWebLinkError.postValue(response.errorMessage)
                        else -> {}
                    }
                }

                // Handle User Profile Data loading failure
                is Error -> return@withContext
                else -> {}
            }
        }
    }

    //endregion
}
