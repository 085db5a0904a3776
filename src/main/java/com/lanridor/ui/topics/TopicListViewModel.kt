/*
 * Loads a subject's topic list for the screen and exposes the outcome through LiveData streams.
 * getTopicListWithStepList first fetches the user profile and posts its avatar and badge. It then
 * uses the profile's email and token to request the subject. On success it posts the response; an
 * Error from either step posts true on the error stream. All work runs on the IO dispatcher inside
 * viewModelScope, so it is cancelled when the ViewModel is cleared, and postValue is used because
 * values are set off the main thread. topicListUiState is a separate holder, kept here so it
 * outlives the view and reset by clearTopicListUiState.
 */
package com.lanridor.ui.topics

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.subject.item.SubjectResponse
import com.lanridor.domain.usecase.topics.GetSubjectUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.internal.livedata.LiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicListViewModel(
    private val getUserProfileDataUseCase: GetUserProfileDataUseCase,
    private val getSubjectUseCase: GetSubjectUseCase
) : ViewModel() {

    /**
     * Public var with mutable fields, so callers change it in place, and nothing here observes
     * those changes.
     */
    var topicListUiState: TopicListUiState = TopicListUiState(false)

    private val _topicListWithStepList: LiveEvent<SubjectResponse> = LiveEvent()
    val topicListWithStepList: LiveData<SubjectResponse> get() = _topicListWithStepList

    private val _topicListWithStepListError: LiveEvent<Boolean> = LiveEvent()
    val topicListWithStepListError: LiveData<Boolean> get() = _topicListWithStepListError

    private val _userProfileAvatar: LiveEvent<String> = LiveEvent()
    val userProfileAvatar: LiveData<String> = _userProfileAvatar

    private val _userProfileBadge: LiveEvent<Int> = LiveEvent()
    val userProfileBadge: LiveData<Int> = _userProfileBadge

    fun clearTopicListUiState() {
        topicListUiState = TopicListUiState(false)
    }

    /**
     * Returns the launched Job so a caller can join or cancel the load.
     */
    fun getTopicListWithStepList(subjectId: Int): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val userProfileResult =
                    getUserProfileDataUseCase(GetUserProfileDataUseCase.Params())
                // The subject request needs the profile's email and token, so a failed profile
                // lookup posts the error alone.
                if (userProfileResult is ResultWrapper.Success) {
                    _userProfileAvatar.postValue(userProfileResult.data.userAvatar)
                    _userProfileBadge.postValue(userProfileResult.data.userBadge)
                    val subjectResult = getSubjectUseCase(
                        GetSubjectUseCase.Params(
                            email = userProfileResult.data.email,
                            token = userProfileResult.data.token,
                            subjectId = subjectId
                        )
                    )
                    // A subject result that is neither Success nor Error posts nothing to any
                    // stream, and the same holds for the profile result below.
                    if (subjectResult is ResultWrapper.Success) {
                        _topicListWithStepList.postValue(subjectResult.data)
                    } else if (subjectResult is ResultWrapper.Error) {
                        _topicListWithStepListError.postValue(true)
                    }
                } else if (userProfileResult is ResultWrapper.Error) {
                    _topicListWithStepListError.postValue(true)
                }
            }
        }
    }
}
