/*
 * Runs the sign-in screen's background work. Each public method launches a coroutine in
 * viewModelScope and runs one use case on the IO dispatcher. It then checks the returned
 * ResultWrapper and posts the outcome to a LiveEvent, which is exposed as read-only LiveData.
 * Account lookup and session creation send success and error to separate streams, so the screen
 * observes both. The class keeps no shared state beyond these streams and imposes no call order;
 * the screen sequences calls such as creating a session and then saving the email and token.
 */
package com.lanridor.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.accounts.AccountResponse
import com.lanridor.domain.model.network.sessions.create.SessionCreateResponse
import com.lanridor.domain.usecase.launch.GetIsFirstTimeLaunchUseCase
import com.lanridor.domain.usecase.session.CreateSessionUseCase
import com.lanridor.domain.usecase.signin.GetAccountListUseCase
import com.lanridor.domain.usecase.user.SetSignInUserProfileDataUseCase
import com.lanridor.internal.livedata.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignInViewModel(
    private val getIsFirstTimeLaunchUseCase: GetIsFirstTimeLaunchUseCase,
    private val getAccountListUseCase: GetAccountListUseCase,
    private val createSessionUseCase: CreateSessionUseCase,
    private val setSignInUserProfileDataUseCase: SetSignInUserProfileDataUseCase
) : ViewModel() {

    private val _isFirstTimeLaunch = LiveEvent<Boolean>()
    val isFirstTimeLaunch: LiveData<Boolean> = _isFirstTimeLaunch

    private val _accountList = LiveEvent<List<AccountResponse>>()
    val accountList: LiveData<List<AccountResponse>> = _accountList

    private val _accountListError = LiveEvent<String?>()
    val accountListError: LiveData<String?> = _accountListError

    private val _createSession = LiveEvent<SessionCreateResponse>()
    val createSession: LiveData<SessionCreateResponse> = _createSession

    private val _createSessionError = LiveEvent<String?>()
    val createSessionError: LiveData<String?> = _createSessionError

    private val _isSignInDataSaved = LiveEvent<Boolean>()
    val isSignInDataSaved: LiveData<Boolean> = _isSignInDataSaved

    fun getIsFirstTimeLaunch() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getIsFirstTimeLaunchUseCase.invoke(GetIsFirstTimeLaunchUseCase.Params())
            }.apply {
                if (this is ResultWrapper.Success) {
                    _isFirstTimeLaunch.postValue(data)
                } else if (this is ResultWrapper.Error) {
                    _isFirstTimeLaunch.postValue(false)
                }
            }
        }
    }

    fun getAccountList(email: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getAccountListUseCase.invoke(GetAccountListUseCase.Params(email))
            }.apply {
                if (this is ResultWrapper.Success) {
                    _accountList.postValue(data)
                } else if (this is ResultWrapper.Error) {
                    // errorMessage is posted as it stands and may be null, which is why the error
                    // streams are typed String?.
                    _accountListError.postValue(errorMessage)
                }
            }
        }
    }

    fun createSession(deviceOs: String, fullDomain: String, email: String, password: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                createSessionUseCase.invoke(
                    CreateSessionUseCase.Params(
                        deviceOs,
                        fullDomain,
                        email,
                        password
                    )
                )
            }.apply {
                // A successful response goes to createSession and a failure to createSessionError,
                // so only one of the two fires per call.
                if (this is ResultWrapper.Success) {
                    _createSession.postValue(data)
                } else if (this is ResultWrapper.Error) {
                    _createSessionError.postValue(errorMessage)
                }
            }
        }
    }

    fun saveUserData(email: String, token: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                setSignInUserProfileDataUseCase.invoke(
                    SetSignInUserProfileDataUseCase.Params(
                        email,
                        token
                    )
                )
            }.apply {
                // Only a Success whose Boolean data is true posts; a false result or an Error
                // posts nothing to isSignInDataSaved.
                if (this is ResultWrapper.Success && data) {
                    _isSignInDataSaved.postValue(true)
                }
            }

        }
    }
}
