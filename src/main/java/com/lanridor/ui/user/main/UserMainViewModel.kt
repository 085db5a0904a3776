/*
 * Loads the stored user profile on a background dispatcher, caches its email and token, and
 * reports either the profile or a load failure through event-style LiveData. Two sign-out paths
 * reuse those cached credentials: one deletes the session, the other records offline sign-out
 * data. Each then clears the stored profile and posts true only if both steps succeed.
 * loadUserProfileData must have succeeded before either sign-out is called.
 */
package com.lanridor.ui.user.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.preferences.UserProfileData
import com.lanridor.domain.usecase.session.DeleteSessionUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.domain.usecase.user.SetSignOutOfflineDataUseCase
import com.lanridor.domain.usecase.user.SetSignOutUserProfileDataUseCase
import com.lanridor.internal.livedata.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserMainViewModel(
    private val getUserProfileDataUseCase: GetUserProfileDataUseCase,
    private val setSignOutUserProfileDataUseCase: SetSignOutUserProfileDataUseCase,
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val setSignOutOfflineDataUseCase: SetSignOutOfflineDataUseCase
) : ViewModel() {

    /**
     * Carries the loaded profile to observers and is exposed read-only as userProfileData.
     */
    private val _userProfileData = LiveEvent<UserProfileData>()
    val userProfileData: LiveData<UserProfileData> = _userProfileData

    private val _userProfileDataError = LiveEvent<Unit>()
    val userProfileDataError: LiveData<Unit> = _userProfileDataError

    /**
     * Set to true only when both steps of a sign-out succeed, and to false on an Error from either
     * step.
     */
    private val _isSignOut = LiveEvent<Boolean>()
    val isSignOut: LiveData<Boolean> = _isSignOut

    /**
     * These are set only by initUserProfileData after a successful load. Reading them earlier, as
     * signOut or signOutOffline would, throws UninitializedPropertyAccessException.
     */
    private lateinit var userToken: String
    private lateinit var userEmail: String

    private fun initUserProfileData(userProfileData: UserProfileData) {
        userEmail = userProfileData.email
        userToken = userProfileData.token
    }

    /**
     * postValue is used because the work runs on Dispatchers.IO, off the main thread. A result
     * that is neither Success nor Error posts nothing.
     */
    fun loadUserProfileData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val result = getUserProfileDataUseCase(GetUserProfileDataUseCase.Params())

                if (result is ResultWrapper.Success) {
                    _userProfileData.postValue(result.data)
                    initUserProfileData(result.data)
                } else if (result is ResultWrapper.Error) {
                    _userProfileDataError.postValue(Unit)
                }
            }
        }
    }

    fun signOut() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // Session deletion runs first. The local profile is cleared only if deletion
                // succeeds, so a failed deletion leaves the profile stored and posts false.
                val resultDeleteSession =
                    deleteSessionUseCase(DeleteSessionUseCase.Params(userEmail, userToken))

                if (resultDeleteSession is ResultWrapper.Success) {

                    val resultSignOut =
                        setSignOutUserProfileDataUseCase(SetSignOutUserProfileDataUseCase.Params())

                    if (resultSignOut is ResultWrapper.Success) {
                        _isSignOut.postValue(true)
                    } else if (resultSignOut is ResultWrapper.Error) {
                        _isSignOut.postValue(false)
                    }

                } else if (resultDeleteSession is ResultWrapper.Error) {
                    _isSignOut.postValue(false)
                }
            }
        }
    }

    /**
     * Follows the same two-step chain as signOut, but the first step records offline sign-out data
     * for the cached email and token instead of deleting the session.
     */
    fun signOutOffline() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val resultDeleteSession =
                    setSignOutOfflineDataUseCase(SetSignOutOfflineDataUseCase.Params(userEmail,
                        userToken))

                if (resultDeleteSession is ResultWrapper.Success) {

                    val resultSignOut =
                        setSignOutUserProfileDataUseCase(SetSignOutUserProfileDataUseCase.Params())

                    if (resultSignOut is ResultWrapper.Success) {
                        _isSignOut.postValue(true)
                    } else if (resultSignOut is ResultWrapper.Error) {
                        _isSignOut.postValue(false)
                    }

                } else if (resultDeleteSession is ResultWrapper.Error) {
                    _isSignOut.postValue(false)
                }
            }
        }
    }
}
