/*
 * Loads the signed-in user's profile data and notification settings for a detail screen and saves
 * changes to those settings. It also sends the combined settings through the user update use case.
 * Each public method starts a coroutine that runs its use case calls on the IO dispatcher. Results
 * come back through event holders that the screen observes as LiveData. updateUser reads the
 * stored profile first, then the stored settings, and calls the update only if both reads succeed.
 */
package com.lanridor.ui.user.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.user.body.UserUpdateBody
import com.lanridor.domain.model.preferences.UserProfileData
import com.lanridor.domain.model.preferences.UserProfileNotification
import com.lanridor.domain.usecase.notification.GetUserProfileNotificationSettingsUseCase
import com.lanridor.domain.usecase.notification.SetUserProfileNotificationSettingsUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.domain.usecase.user.UpdateUserUseCase
import com.lanridor.internal.livedata.LiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDetailViewModel(
    private val getUserProfileDataUseCase: GetUserProfileDataUseCase,
    private val getUserProfileNotificationSettingsUseCase: GetUserProfileNotificationSettingsUseCase,
    private val setUserProfileNotificationSettingsUseCase: SetUserProfileNotificationSettingsUseCase,
    private val updateUserUseCase: UpdateUserUseCase
) : ViewModel() {

    /**
     * Backing holders stay private so that only this class can post; the screen observes the
     * read-only LiveData views below.
     */
    private val _userProfileData = LiveEvent<UserProfileData>()
    val userProfileData: LiveData<UserProfileData> = _userProfileData

    /**
     * Carries no data; a posted Unit only signals that loading the profile ended in an Error
     * result.
     */
    private val _userProfileDataError = LiveEvent<Unit>()
    val userProfileDataError: LiveData<Unit> = _userProfileDataError

    private val _userProfileNotificationSettings =
        LiveEvent<UserProfileNotification>()
    val userProfileNotificationSettings: LiveData<UserProfileNotification> =
        _userProfileNotificationSettings

    /**
     * Posted once per updateUser run that ends in Success (true) or Error (false); no value is
     * posted for any other outcome.
     */
    private val _isUserUpdated = LiveEvent<Boolean>()
    val isUserUpdated: LiveData<Boolean> = _isUserUpdated

    /**
     * Only a Success result posts settings, so observers receive nothing when the read fails.
     */
    fun getUserNotificationSettings() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result: ResultWrapper<UserProfileNotification> =
                    getUserProfileNotificationSettingsUseCase(GetUserProfileNotificationSettingsUseCase.Params())
                if (result is ResultWrapper.Success) {
                    // postValue rather than setValue, because this block runs on an IO thread and
                    // not on the main thread.
                    _userProfileNotificationSettings.postValue(result.data)
                } else if (result is ResultWrapper.Error) {
                    // Errors are not reported here
                }
            }
        }
    }

    /**
     * Launched in GlobalScope instead of viewModelScope, so clearing this view model does not
     * cancel the write. The use case result is ignored, and no holder reports success or failure.
     */
    fun setUserNotificationSettings(userProfileNotification: UserProfileNotification) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                setUserProfileNotificationSettingsUseCase(
                    SetUserProfileNotificationSettingsUseCase.Params(
                        userProfileNotification
                    )
                )
            }
        }
    }

    /**
     * Posts the loaded data on Success or a signal on userProfileDataError on Error; other
     * outcomes post nothing.
     */
    fun getUserProfileData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result: ResultWrapper<UserProfileData> =
                    getUserProfileDataUseCase(GetUserProfileDataUseCase.Params())
                if (result is ResultWrapper.Success) {
                    _userProfileData.postValue(result.data)
                } else if (result is ResultWrapper.Error) {
                    _userProfileDataError.postValue(Unit)
                }
            }
        }
    }

    /**
     * Runs three use case calls in order: the profile read, then the settings read, then the
     * update. The update request needs the email and token from the first call and the flags from
     * the second.
     */
    fun updateUser() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val userProfileDataResult: ResultWrapper<UserProfileData> =
                    getUserProfileDataUseCase(GetUserProfileDataUseCase.Params())
                // Past this guard, the result is smart-cast to Success, so its data can be read
                // below. A result that is neither Success nor Error returns silently.
                if (userProfileDataResult !is ResultWrapper.Success) {
                    if (userProfileDataResult is ResultWrapper.Error) {
                        _isUserUpdated.postValue(false)
                    }
                    return@withContext
                }

                // Runs only after the profile read succeeds, so a failed profile read skips this
                // call.
                val userProfileNotificationResult: ResultWrapper<UserProfileNotification> =
                    getUserProfileNotificationSettingsUseCase(GetUserProfileNotificationSettingsUseCase.Params())
                if (userProfileNotificationResult !is ResultWrapper.Success) {
                    if (userProfileNotificationResult is ResultWrapper.Error) {
                        _isUserUpdated.postValue(false)
                    }
                    return@withContext
                }

                // newSubjectAssigned feeds both assignedASingleNewSubject and
                // assignedMultipleNewSubjects.
                val updateUserParams = UpdateUserUseCase.Params(
                    email = userProfileDataResult.data.email,
                    token = userProfileDataResult.data.token,
                    userUpdateBody = UserUpdateBody(
                        assignedASingleNewSubject = userProfileNotificationResult.data.newSubjectAssigned,
                        assignedMultipleNewSubjects = userProfileNotificationResult.data.newSubjectAssigned,
                        incompleteSubjects = userProfileNotificationResult.data.incompleteSubject,
                        newContentToReviewOnASingleSubject = userProfileNotificationResult.data.contentUpdates,
                        newContentHasBeenAdded = userProfileNotificationResult.data.newContentAdded
                    )
                )

                // For example, if both reads succeed but the update returns Error, observers of
                // isUserUpdated get false.
                val updateUserResult = updateUserUseCase(updateUserParams)
                if (updateUserResult is ResultWrapper.Success) {
                    _isUserUpdated.postValue(true)
                } else if (updateUserResult is ResultWrapper.Error) {
                    _isUserUpdated.postValue(false)
                }
            }
        }
    }
}
