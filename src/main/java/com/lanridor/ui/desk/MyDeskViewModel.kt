/*
 * Backs the desk screen: it loads the signed-in user's profile and caches parts of it in
 * preferences, loads the subject list page by page with a filter and search text, toggles
 * favorites, and keeps notification settings and the push device token in step with the server
 * session. Each public call launches a coroutine in viewModelScope, reads the stored email and
 * token, calls the repository or a use case, and posts a result to LiveEvent holders that the UI
 * reads through LiveData. Paging state is shared across calls: subjectList, currentPage,
 * currentSearchText, isAllDataFetched and isRequestInProgress. Page 1 must be loaded through
 * getSubjects or startSearching before subjectsScrolled asks for later pages.
 */
package com.lanridor.ui.desk

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.lanridor.R
import com.lanridor.data.preferences.service.PreferencesService
import com.lanridor.domain.common.ResultWrapper.Error
import com.lanridor.domain.common.ResultWrapper.Success
import com.lanridor.domain.model.network.sessions.body.SessionUpdateBody
import com.lanridor.domain.model.network.subject.list.toSubjects
import com.lanridor.domain.model.network.user.get.UserGetResponse
import com.lanridor.domain.model.preferences.UserProfileNotification
import com.lanridor.domain.model.ui.subject.Subject
import com.lanridor.domain.usecase.notification.SetNotificationDeviceTokenUseCase
import com.lanridor.domain.usecase.notification.SetUserProfileNotificationSettingsUseCase
import com.lanridor.domain.usecase.session.DeleteSessionUseCase
import com.lanridor.domain.usecase.session.GetSessionUseCase
import com.lanridor.domain.usecase.session.UpdateSessionUseCase
import com.lanridor.domain.usecase.user.GetSignOutOfflineDataUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.domain.usecase.user.SetSignOutOfflineDataUseCase
import com.lanridor.internal.constant.Constants
import com.lanridor.internal.extension.toResultWrapper
import com.lanridor.internal.helper.subject.SubjectFilter
import com.lanridor.internal.livedata.LiveEvent
import com.lanridor.repository.MyDeskRepository
import com.lanridor.ui.desk.MyDeskKey.ADD_TO_FAVORITES
import com.lanridor.ui.desk.MyDeskKey.PAGINATION
import com.lanridor.ui.desk.MyDeskKey.REFRESH
import com.lanridor.ui.desk.MyDeskKey.REMOVE_FROM_FAVORITES
import com.lanridor.ui.desk.MyDeskKey.SEARCH
import com.lanridor.ui.desk.ShowLoadingState.BottomShowLoading
import com.lanridor.ui.desk.ShowLoadingState.CenterShowLoading
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is used only to look up the error message strings posted to userData and subjects.
 */
class MyDeskViewModel(
    private val context: Context,
    private val myDeskRepository: MyDeskRepository,
    private val preferencesService: PreferencesService,
    private val getUserProfileDataUseCase: GetUserProfileDataUseCase,
    private val setNotificationDeviceTokenUseCase: SetNotificationDeviceTokenUseCase,
    private val setUserProfileNotificationSettingsUseCase: SetUserProfileNotificationSettingsUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val updateSessionUseCase: UpdateSessionUseCase,
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val getSignOutOfflineDataUseCase: GetSignOutOfflineDataUseCase,
    private val setSignOutOfflineDataUseCase: SetSignOutOfflineDataUseCase
) : ViewModel() {

    /**
     * Receives CenterShowLoading for first loads, searches and star clicks, BottomShowLoading for
     * pagination, and nothing for REFRESH.
     */
    private val _showLoading = LiveEvent<ShowLoadingState>()
    val showLoading: LiveData<ShowLoadingState> get() = _showLoading

    /**
     * A success carries the MyDeskKey it was requested with, so the observer can tell a refresh
     * apart from a first load.
     */
    private val _userData = LiveEvent<UserDataState>()
    val userData: LiveData<UserDataState> get() = _userData

    var subjectFilter: SubjectFilter = SubjectFilter.INCOMPLETE

    /**
     * Set when a page comes back empty and reset only by clearCache; while true, subjectsScrolled
     * requests nothing.
     */
    private var isAllDataFetched = false
    /**
     * Set true only by subjectsScrolled and set false in the finally block of getSubjects.
     */
    private var isRequestInProgress: Boolean = false

    /**
     * Coroutines on IO threads add to, replace in and remove from this list, so it is wrapped as a
     * synchronized list, and only toList copies of it are posted.
     */
    private var subjectList: MutableList<Subject> = Collections.synchronizedList(mutableListOf())
    private val _subjects = LiveEvent<SubjectsState>()
    val subjects: LiveData<SubjectsState> get() = _subjects

    /**
     * Holds the last page that loaded successfully, so subjectsScrolled asks for currentPage + 1.
     */
    private var currentPage = 1
    private var currentSearchText = ""

    /**
     * REFRESH skips the loading state. Every other key shows the centered loader before the
     * profile request.
     */
    fun getUserData(key: MyDeskKey) = viewModelScope.launch(IO) {
        try {
            if (key != REFRESH) {
                _showLoading.postValue(CenterShowLoading)
            }
            // The stored email and token identify the user to the repository.
            val userProfileData = preferencesService.getUserProfileData()
            val userResult = myDeskRepository.getUser(userProfileData.email, userProfileData.token).toResultWrapper()

            when (userResult) {
                is Success -> {
                    _userData.postValue(UserDataState.Success(key, userResult.data))
                    // The three saves run after the Success is posted. If one of them throws, the
                    // generic catch below posts an Error after that Success.
                    saveUserSettings(userResult.data)
                    saveUserProfileTerminology(userResult.data)
                    saveUserProfileBadge(userResult.data)
                }
                is Error -> {
                    _userData.postValue(UserDataState.Error(userResult.errorMessage))
                }
                else -> {}
            }
        } catch (e: IOException) {
            // IOException is caught before Exception, so network failures get the connection
            // message and anything else gets the unknown-error message.
            _userData.postValue(UserDataState.Error(context.getString(R.string.message_checkInternetConnection)))
        } catch (e: Exception) {
            _userData.postValue(UserDataState.Error(context.getString(R.string.message_unknownException)))
        }

        // This is outside the try block, so the session's notification settings are refreshed
        // whether or not the profile request succeeded.
        getSessionWithSaveNotificationSettings()
    }

    /**
     * Results accumulate across pages. For example, page 1 returning 20 subjects and then page 2
     * returning 20 posts a list of 40 with currentPage 2. A page 3 that comes back empty still
     * posts those 40 and marks the end of the data.
     */
    fun getSubjects(
        key: MyDeskKey,
        filter: SubjectFilter,
        searchText: String,
        page: Int,
        perPage: Int = Constants.SUBJECTS_PER_PAGE
    ) = viewModelScope.launch(IO) {
        try {
            // Starting from page 1 resets the page counter, the end-of-data flag and the
            // accumulated list before the request is made. The list is therefore already empty if
            // the request then fails. The search text of page 1 is kept for the following pages.
            if (page == 1) {
                clearCache()
                currentSearchText = searchText
            }

            when (key) {
                PAGINATION -> _showLoading.postValue(BottomShowLoading)
                REFRESH -> {
                    // no loading
                }
                else -> _showLoading.postValue(CenterShowLoading)
            }

            val userProfileData = preferencesService.getUserProfileData()
            val subjectsResult = myDeskRepository.getSubjects(
                userProfileData.email,
                userProfileData.token,
                filter.kind,
                searchText, page, perPage
            ).toResultWrapper()

            when (subjectsResult) {
                is Success -> {
                    val subjectListResponse = subjectsResult.data.toSubjects()
                    subjectList.addAll(subjectListResponse)
                    // The page counter moves on only once its page has loaded, so a failed page is
                    // asked for again by the next scroll.
                    currentPage = page
                    // A snapshot is posted, so later changes to subjectList do not change what the
                    // observer already holds.
                    _subjects.postValue(SubjectsState.Success(key, subjectList.toList()))

                    // If all the data is fetched
                    if (subjectListResponse.isEmpty()) {
                        // Only an empty page ends the paging. A short page, such as 5 subjects
                        // with perPage 20, still lets the next scroll request another page.
                        isAllDataFetched = true
                    }
                }
                is Error -> {
                    _subjects.postValue(SubjectsState.Error(subjectsResult.errorMessage))
                }
                else -> {}
            }
        } catch (e: IOException) {
            _subjects.postValue(SubjectsState.Error(context.getString(R.string.message_checkInternetConnection)))
        } catch (e: Exception) {
            _subjects.postValue(SubjectsState.Error(context.getString(R.string.message_unknownException)))
        } finally {
            // This clears the in-progress flag however the request ended, so the next scroll can
            // request a page again.
            pagingRequestInProgress(false)
        }
    }

    /**
     * The flag is set before the coroutine is launched, so a second scroll event that arrives
     * before the request finishes is ignored.
     */
    fun subjectsScrolled(filter: SubjectFilter) {
        if (!isRequestInProgress && !isAllDataFetched) {
            // The scroll asks for the page after the last one loaded. Page 1 is loaded through
            // getSubjects or startSearching, so the first scroll asks for page 2.
            pagingRequestInProgress(true)
            getSubjects(PAGINATION, filter, currentSearchText, currentPage + 1)
        }
    }

    /**
     * This is the only place isRequestInProgress is written.
     */
    private fun pagingRequestInProgress(status: Boolean) {
        isRequestInProgress = status
    }

    /**
     * Page 1 clears the accumulated list and stores inputText, which later scrolls reuse for
     * pagination.
     */
    fun startSearching(filter: SubjectFilter, inputText: String) {
        getSubjects(SEARCH, filter, inputText, 1)
    }

    /**
     * isFavorite is the subject's current state: true removes it from favorites and false adds it.
     * The centered loader is posted before either request starts.
     */
    fun onStarClick(subjectId: Int, isFavorite: Boolean, filter: SubjectFilter) {
        _showLoading.postValue(CenterShowLoading)
        when {
            isFavorite -> {
                deleteFromFavorites(subjectId, filter)
            }
            !isFavorite -> {
                addToFavorites(subjectId)
            }
        }
    }

    /**
     * After the server confirms, the subject is replaced at its index by a copy marked as a
     * favorite. If the id is no longer in subjectList, for example after a new page 1 cleared it,
     * first throws, the inner catch swallows it and nothing is posted.
     */
    private fun addToFavorites(subjectId: Int) = viewModelScope.launch(IO) {
        try {
            val userProfileData = preferencesService.getUserProfileData()

            val addToFavoritesResult =
                myDeskRepository.addToFavorites(userProfileData.email, userProfileData.token, subjectId).toResultWrapper()

            when (addToFavoritesResult) {
                is Success -> {
                    try {
                        val subject = subjectList.first { it.id == subjectId }
                        val position = subjectList.indexOf(subject)
                        subjectList[position] = subject.copy(isFavorite = true)
                        _subjects.postValue(SubjectsState.Success(ADD_TO_FAVORITES, subjectList.toList()))
                    } catch (e: Exception) { }
                }
                is Error -> {
                    _subjects.postValue(SubjectsState.Error(addToFavoritesResult.errorMessage))
                }
                else -> {}
            }
        } catch (e: IOException) {
            _subjects.postValue(SubjectsState.Error(context.getString(R.string.message_checkInternetConnection)))
        } catch (e: Exception) {
            _subjects.postValue(SubjectsState.Error(context.getString(R.string.message_unknownException)))
        }
    }

    /**
     * Under the FAVORITES filter the subject is taken out of the list, because it no longer
     * belongs to it. Under any other filter it stays at its index with isFavorite false. As in
     * addToFavorites, a missing id ends quietly with nothing posted.
     */
    private fun deleteFromFavorites(subjectId: Int, filter: SubjectFilter) = viewModelScope.launch(IO) {
        try {
            val userProfileData = preferencesService.getUserProfileData()

            val deleteFromFavoritesResult =
                myDeskRepository.deleteFromFavorites(userProfileData.email, userProfileData.token, subjectId).toResultWrapper()

            when (deleteFromFavoritesResult) {
                is Success -> {
                    try {
                        val subject = subjectList.first { it.id == subjectId }
                        val position = subjectList.indexOf(subject)
                        when (filter) {
                            SubjectFilter.FAVORITES ->
                                subjectList.remove(subject)
                            else ->
                                subjectList[position] = subject.copy(isFavorite = false)
                        }
                        _subjects.postValue(SubjectsState.Success(REMOVE_FROM_FAVORITES, subjectList.toList()))
                    } catch (e: Exception) { }
                }
                is Error -> {
                    _subjects.postValue(SubjectsState.Error(deleteFromFavoritesResult.errorMessage))
                }
                else -> {}
            }
        } catch (e: IOException) {
            _subjects.postValue(SubjectsState.Error(context.getString(R.string.message_checkInternetConnection)))
        } catch (e: Exception) {
            _subjects.postValue(SubjectsState.Error(context.getString(R.string.message_unknownException)))
        }
    }

    /**
     * This resets paging to its start but leaves currentSearchText and isRequestInProgress
     * unchanged.
     */
    fun clearCache() {
        currentPage = 1
        isAllDataFetched = false
        subjectList.clear()
    }

    /**
     * The session's four notification flags are mapped into a UserProfileNotification and stored
     * locally. A failed profile read or session request is ignored and leaves the stored settings
     * unchanged.
     */
    private fun getSessionWithSaveNotificationSettings() = viewModelScope.launch(IO) {
        when (val userProfileDataResult = getUserProfileDataUseCase.invoke(GetUserProfileDataUseCase.Params())) {
            is Success -> {
                val sessionResult = getSessionUseCase.invoke(
                    GetSessionUseCase.Params(
                        userProfileDataResult.data.email,
                        userProfileDataResult.data.token
                    )
                )
                when (sessionResult) {
                    is Success -> {
                        val sessionNotificationSettings = sessionResult.data.notificationSettings
                        val userProfileNotification = UserProfileNotification(
                            newSubjectAssigned = sessionNotificationSettings.assignedASingleNewSubject,
                            incompleteSubject = sessionNotificationSettings.incompleteSubjects,
                            contentUpdates = sessionNotificationSettings.newContentToReviewOnASingleSubject,
                            newContentAdded = sessionNotificationSettings.newContentHasBeenAdded
                        )
                        setUserProfileNotificationSettingsUseCase.invoke(SetUserProfileNotificationSettingsUseCase.Params(userProfileNotification))
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * The email and token stored for a pending offline sign-out are used to delete the server
     * session. Only on success is the stored pair overwritten with empty strings, so the next call
     * skips the request. After a failure the pair remains and a later call tries again.
     */
    fun checkOfflineSignOut() = viewModelScope.launch(IO) {
        when (val sessionDataResult = getSignOutOfflineDataUseCase.invoke(GetSignOutOfflineDataUseCase.Params())) {
            is Success -> {
                val email = sessionDataResult.data.email
                val token = sessionDataResult.data.token

                if (!email.isNullOrEmpty() && !token.isNullOrEmpty()) {
                    val deleteSessionResult =
                        deleteSessionUseCase.invoke(DeleteSessionUseCase.Params(email, token))
                    when (deleteSessionResult) {
                        is Success -> {
                            setSignOutOfflineDataUseCase.invoke(SetSignOutOfflineDataUseCase.Params("", ""))
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A new token is requested from Firebase Messaging only when none is stored yet. The profile
     * is read on IO, while this coroutine runs on the main dispatcher.
     */
    fun getNotificationDeviceToken() = viewModelScope.launch {
        when (val userProfileDataResult = withContext(IO) { getUserProfileDataUseCase.invoke(GetUserProfileDataUseCase.Params()) }) {
            is Success -> {
                if (userProfileDataResult.data.notificationDeviceToken.isEmpty()) {
                    // The token arrives asynchronously in this listener. A failed task, or a null
                    // result, ends without saving anything.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            return@addOnCompleteListener
                        }
                        // Get new FCM registration token
                        task.result?.let { notificationDeviceKey ->
                            saveNotificationDeviceToken(
                                userProfileDataResult.data.email,
                                userProfileDataResult.data.token,
                                notificationDeviceKey
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The token is stored locally first, and the server session is updated only if that save
     * succeeds.
     */
    private fun saveNotificationDeviceToken(email: String, token: String, notificationDeviceKey: String) = viewModelScope.launch {
        when (withContext(IO) { setNotificationDeviceTokenUseCase.invoke(SetNotificationDeviceTokenUseCase.Params(notificationDeviceKey)) }) {
            is Success -> {
                updateSession(email, token, SessionUpdateBody(notificationDeviceKey))
            }
            else -> {}
        }
    }

    /**
     * The server answers the update with the session's notification settings, which are mapped the
     * same way as in getSessionWithSaveNotificationSettings and stored. A failed update is
     * ignored.
     */
    private suspend fun updateSession(email: String, token: String, sessionUpdateBody: SessionUpdateBody) {
        when (val sessionResult = updateSessionUseCase.invoke(UpdateSessionUseCase.Params(email, token, sessionUpdateBody))) {
            is Success -> {
                val sessionNotificationSettings = sessionResult.data.notificationSettings
                val userProfileNotification = UserProfileNotification(
                    newSubjectAssigned = sessionNotificationSettings.assignedASingleNewSubject,
                    incompleteSubject = sessionNotificationSettings.incompleteSubjects,
                    contentUpdates = sessionNotificationSettings.newContentToReviewOnASingleSubject,
                    newContentAdded = sessionNotificationSettings.newContentHasBeenAdded
                )
                updateUserProfileNotificationSettings(userProfileNotification)
            }
            else -> {}
        }
    }

    private suspend fun updateUserProfileNotificationSettings(userProfileNotification: UserProfileNotification) {
        setUserProfileNotificationSettingsUseCase.invoke(SetUserProfileNotificationSettingsUseCase.Params(userProfileNotification))
    }

    /**
     * Copies the account name and the user's name, title, avatar and web link from the profile
     * response into preferences.
     */
    private fun saveUserSettings(user: UserGetResponse) {
        preferencesService.setUserSettingsProfileData(
            accountName = user.account.name,
            userName = user.name,
            userTitle = user.title,
            userAvatar = user.avatar,
            userWebLink = user.webLink
        )
    }

    /**
     * The account's curriculum term is stored as subject, its course term as topic, and its step
     * term as step.
     */
    private fun saveUserProfileTerminology(user: UserGetResponse) {
        val userTerminology = user.account.terminology
        preferencesService.setUserProfileTerminology(
            subject = userTerminology.curriculum,
            topic = userTerminology.course,
            step = userTerminology.step
        )
    }

    /**
     * Stores the user's badge from the profile response in preferences.
     */
    private fun saveUserProfileBadge(user: UserGetResponse) {
        preferencesService.setUserProfileBadge(
            badge = user.badge
        )
    }

}
