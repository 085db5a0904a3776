/*
 * Loads the signed-in user's notifications and lets the screen mark one as read, delete one, or
 * delete all of them. getAllNotification first reads the profile and caches its email and token in
 * fields that the other three actions reuse, so it has to succeed before they can reach the server
 * with real credentials. Each action runs its use cases on the IO dispatcher. On success it stores
 * the new profile badge count through SetUserProfileBadgeUseCase, then reports through LiveEvent
 * streams filled with postValue. Only the listing path has an error stream.
 */
package com.lanridor.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.notification.body.NotificationReadBody
import com.lanridor.domain.model.network.notification.get.NotificationGetAllResponse
import com.lanridor.domain.usecase.notification.DeleteAllNotificationUseCase
import com.lanridor.domain.usecase.notification.DeleteNotificationUseCase
import com.lanridor.domain.usecase.notification.GetAllNotificationUseCase
import com.lanridor.domain.usecase.notification.ReadNotificationUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.domain.usecase.user.SetUserProfileBadgeUseCase
import com.lanridor.internal.livedata.LiveEvent
import com.lanridor.ui.notification.model.NotificationIsReadViewModelCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationListViewModel(
    private val getUserProfileDataUseCase: GetUserProfileDataUseCase,
    private val getAllNotificationUseCase: GetAllNotificationUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val deleteNotificationUseCase: DeleteNotificationUseCase,
    private val deleteAllNotificationUseCase: DeleteAllNotificationUseCase,
    private val setUserProfileBadgeUseCase: SetUserProfileBadgeUseCase
) : ViewModel() {

    /**
     * Cached credentials, empty until getAllNotification gets a successful profile result; both
     * delete actions check that they are non-empty and otherwise return without launching
     * anything.
     */
    private var userProfileEmail = ""
    private var userProfileToken = ""

    // OUTPUT
    private val _notificationList = LiveEvent<List<NotificationGetAllResponse>>()
    /**
     * Each public LiveData exposes its LiveEvent under the read-only type, so observers can read
     * values but cannot post them.
     */
    val notificationList: LiveData<List<NotificationGetAllResponse>> = _notificationList

    private val _notificationListError = LiveEvent<Unit>()
    val notificationListError: LiveData<Unit> = _notificationListError

    private val _notificationIsRead = LiveEvent<NotificationIsReadViewModelCallback>()
    val notificationIsRead: LiveData<NotificationIsReadViewModelCallback> = _notificationIsRead

    /**
     * Carries the id of the notification the server confirmed as deleted.
     */
    private val _notificationIsDeleted = LiveEvent<Int>()
    val notificationIsDeleted: LiveData<Int> = _notificationIsDeleted

    private val _notificationIsAllDeleted = LiveEvent<Unit>()
    val notificationIsAllDeleted: LiveData<Unit> = _notificationIsAllDeleted

    fun getAllNotification() {
        viewModelScope.launch {
            // The work runs off the main thread, which is why every result is published with
            // postValue rather than setValue.
            withContext(Dispatchers.IO) {
                val getUserProfileDataResult =
                    getUserProfileDataUseCase(GetUserProfileDataUseCase.Params())

                if (getUserProfileDataResult is ResultWrapper.Success) {
                    // Stored here so that read and delete calls can reuse the credentials without
                    // fetching the profile again.
                    userProfileEmail = getUserProfileDataResult.data.email
                    userProfileToken = getUserProfileDataResult.data.token

                    // Requests page 1 with 1000 items per page, so the whole list comes back in
                    // one call; any notifications past the first 1000 are not loaded.
                    val params = GetAllNotificationUseCase.Params(
                        email = userProfileEmail,
                        token = userProfileToken,
                        page = 1,
                        perPage = 1000
                    )
                    val getAllNotificationResult = getAllNotificationUseCase(params)

                    if (getAllNotificationResult is ResultWrapper.Success) {
                        // SUCCESS
                        _notificationList.postValue(getAllNotificationResult.data)
                    } else if (getAllNotificationResult is ResultWrapper.Error) {
                        // FAIL
                        _notificationListError.postValue(Unit)
                    }
                } else if (getUserProfileDataResult is ResultWrapper.Error) {
                    // FAIL
                    _notificationListError.postValue(Unit)
                }
            }
        }
    }

    /**
     * notificationWebLink is never sent to the server; it is only passed back in the callback so
     * the observer can act on the link once the read is confirmed. Unlike the delete actions, this
     * method does not check whether the cached credentials are empty.
     */
    fun readNotification(notificationId: Int, notificationWebLink: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val params = ReadNotificationUseCase.Params(
                    email = userProfileEmail,
                    token = userProfileToken,
                    notificationId = notificationId,
                    notificationReadBody = NotificationReadBody(unread = false)
                )
                val readNotificationResult = readNotificationUseCase(params)

                if (readNotificationResult is ResultWrapper.Success) {
                    // SUCCESS
                    // Set user profile badge
                    val badge = readNotificationResult.data.badge
                    // setUserProfileBadge suspends until the badge is stored, so by the time
                    // observers receive the isRead event, the badge already holds the count the
                    // server returned.
                    setUserProfileBadge(badge)

                    // Set isRead callback
                    _notificationIsRead.postValue(
                        NotificationIsReadViewModelCallback(notificationId, notificationWebLink)
                    )
                } else if (readNotificationResult is ResultWrapper.Error) {
                    // FAIL
                }
            }
        }
    }

    /**
     * If the profile has not been loaded yet, for example when both fields are still "", the call
     * does nothing and no event is posted.
     */
    fun deleteNotification(notificationId: Int) {
        if (userProfileEmail.isNotEmpty() && userProfileToken.isNotEmpty()) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val params = DeleteNotificationUseCase.Params(
                        email = userProfileEmail,
                        token = userProfileToken,
                        notificationId = notificationId
                    )
                    val deleteNotificationResult = deleteNotificationUseCase(params)

                    if (deleteNotificationResult is ResultWrapper.Success) {
                        // SUCCESS
                        // Set user profile badge
                        val badge = deleteNotificationResult.data.badge
                        setUserProfileBadge(badge)

                        // Update user notification list
                        _notificationIsDeleted.postValue(notificationId)
                        // The id is posted first. The list is then reloaded in a new coroutine,
                        // which reads the profile again and later posts the full list to
                        // notificationList, so observers get the deleted id before the refreshed
                        // list.
                        getAllNotification()
                    } else if (deleteNotificationResult is ResultWrapper.Error) {
                        // FAIL
                    }
                }
            }
        }
    }

    /**
     * On success the badge is set to 0 directly instead of using a count from the server. The list
     * is not reloaded; observers only get a Unit event on notificationIsAllDeleted.
     */
    fun deleteAllNotification() {
        if (userProfileEmail.isNotEmpty() && userProfileToken.isNotEmpty()) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val params = DeleteAllNotificationUseCase.Params(
                        email = userProfileEmail,
                        token = userProfileToken
                    )
                    val deleteAllNotificationResult = deleteAllNotificationUseCase(params)

                    if (deleteAllNotificationResult is ResultWrapper.Success) {
                        // SUCCESS
                        // Reset user profile badge
                        setUserProfileBadge(0)

                        // Update user notification list
                        _notificationIsAllDeleted.postValue(Unit)
                    } else if (deleteAllNotificationResult is ResultWrapper.Error) {
                        // FAIL
                    }
                }
            }
        }
    }

    // - - - private - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    private suspend fun setUserProfileBadge(badge: Int) {
        // Waits for the use case to finish and ignores its result, so a failure to store the badge
        // does not stop the event that the caller posts next.
        setUserProfileBadgeUseCase(
            SetUserProfileBadgeUseCase.Params(
                badge = badge
            )
        )
    }
}
