/*
 * Declares one contract for locally stored user settings and for server calls, and every method
 * returns its outcome wrapped in ResultWrapper, so callers handle a single result type. The
 * settings methods mix plain functions, which can be called without a coroutine, with suspend
 * functions, which must run inside one. The interface holds no credentials of its own. Most
 * network calls take the email and token as arguments on every call, so callers must get that pair
 * first and pass it through. The exceptions are the account list lookup (email only), file
 * fetching (a URL only) and session creation (a body only).
 */
package com.lanridor.domain.repository

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.accounts.AccountResponse
import com.lanridor.domain.model.network.notification.body.NotificationReadBody
import com.lanridor.domain.model.network.notification.delete.all.NotificationDeleteAllResponse
import com.lanridor.domain.model.network.notification.delete.id.NotificationDeleteResponse
import com.lanridor.domain.model.network.notification.get.NotificationGetAllResponse
import com.lanridor.domain.model.network.notification.read.NotificationReadResponse
import com.lanridor.domain.model.network.quiz.answer.AnswerListBody
import com.lanridor.domain.model.network.quiz.create.CreateAttemptQuizListResponse
import com.lanridor.domain.model.network.quiz.get.QuizListResponse
import com.lanridor.domain.model.network.quiz.submit.SubmitQuizListResponse
import com.lanridor.domain.model.network.search.SearchResultResponse
import com.lanridor.domain.model.network.sessions.body.SessionBody
import com.lanridor.domain.model.network.sessions.body.SessionUpdateBody
import com.lanridor.domain.model.network.sessions.create.SessionCreateResponse
import com.lanridor.domain.model.network.sessions.delete.SessionDeleteResponse
import com.lanridor.domain.model.network.sessions.get.SessionGetResponse
import com.lanridor.domain.model.network.sessions.update.SessionUpdateResponse
import com.lanridor.domain.model.network.step.body.StepListResponse
import com.lanridor.domain.model.network.step.common.StepSafeWebLinkResponse
import com.lanridor.domain.model.network.step.complete.StepCompleteResponse
import com.lanridor.domain.model.network.step.step.StepResponse
import com.lanridor.domain.model.network.subject.item.SubjectResponse
import com.lanridor.domain.model.network.user.body.UserUpdateBody
import com.lanridor.domain.model.network.user.update.UserUpdateResponse
import com.lanridor.domain.model.preferences.UserProfileData
import com.lanridor.domain.model.preferences.UserProfileNotification
import com.lanridor.domain.model.preferences.UserProfileTerminology
import com.lanridor.domain.model.preferences.UserSignOutOfflineData
import okhttp3.ResponseBody

/**
 * Callers depend only on these signatures and implementations decide how storage and requests
 * work, so adding or changing a method here forces every implementation to change with it.
 */
interface AppRepository {

    /**
     * This is a plain function that takes the device token as a string, and its result comes back
     * as a Boolean inside ResultWrapper rather than as Unit.
     */
    fun setNotificationDeviceToken(notificationDeviceToken: String): ResultWrapper<Boolean>

    /**
     * This must be called from a coroutine, and it receives the same email and token pair that the
     * authenticated network methods below take as arguments.
     */
    suspend fun setSignInUserProfileData(email: String, token: String): ResultWrapper<Boolean>

    /**
     * This takes the same email and token pair as the sign-in setter, but it is a plain function,
     * so it can be called without a coroutine.
     */
    fun setSignOutOfflineData(email: String, token: String): ResultWrapper<Boolean>

    /**
     * This takes no arguments, so callers must unwrap the ResultWrapper before reading any field
     * of the returned UserSignOutOfflineData.
     */
    fun getSignOutOfflineData(): ResultWrapper<UserSignOutOfflineData>

    /**
     * This takes no arguments, unlike the sign-in setter, so anything it acts on must already be
     * held by the implementation.
     */
    suspend fun setSignOutUserProfileData(): ResultWrapper<Boolean>

    /**
     * This is suspend, while the terminology and notification getters that follow are plain
     * functions and can be read without a coroutine.
     */
    suspend fun getUserProfileData(): ResultWrapper<UserProfileData>

    fun getUserProfileTerminology(): ResultWrapper<UserProfileTerminology>

    /**
     * This pairs with setUserProfileNotificationSettings, which accepts the same
     * UserProfileNotification type, so a value read here can be passed back there after changes.
     */
    fun getUserProfileNotificationSettings(): ResultWrapper<UserProfileNotification>

    /**
     * The badge count is a plain Int, and the signature itself does not restrict it to zero or
     * positive values.
     */
    fun setUserProfileBadge(badge: Int): ResultWrapper<Boolean>

    fun setUserProfileNotificationSettings(userProfileNotification: UserProfileNotification): ResultWrapper<Boolean>

    /**
     * This getter and setFirstTimeLaunch are both suspend and both use Boolean, so both must be
     * called from a coroutine.
     */
    suspend fun isFirstTimeLaunch(): ResultWrapper<Boolean>

    suspend fun setFirstTimeLaunch(isFirstTime: Boolean): ResultWrapper<Boolean>

    // network
    suspend fun getAccountList(email: String): ResultWrapper<List<AccountResponse>>

    // network
    suspend fun getSubject(
        email: String,
        token: String,
        subjectId: Int
    ): ResultWrapper<SubjectResponse>

    // network
    suspend fun getStep(
        email: String,
        token: String,
        stepId: Int
    ): ResultWrapper<StepResponse>

    // network
    suspend fun getStepList(
        email: String,
        token: String,
        topicId: Int
    ): ResultWrapper<StepListResponse>

    // network
    suspend fun getAllNotification(
        email: String,
        token: String,
        page: Int,
        perPage: Int
    ): ResultWrapper<List<NotificationGetAllResponse>>

    // network
    suspend fun getSearchResult(
        email: String,
        token: String,
        inputText: String
    ): ResultWrapper<SearchResultResponse>

    // network
    suspend fun getStepSafeWebLink(
        email: String,
        token: String,
        stepWebLink: String
    ): ResultWrapper<StepSafeWebLinkResponse>

    // network
    suspend fun getQuizList(
        email: String,
        token: String,
        quizId: Int
    ): ResultWrapper<QuizListResponse>

    // network
    suspend fun fetchFile(url: String): ResultWrapper<ResponseBody>

    // network
    suspend fun setStepComplete(
        email: String,
        token: String,
        stepId: Int
    ): ResultWrapper<StepCompleteResponse>

    // network
    suspend fun readNotification(
        email: String,
        token: String,
        notificationId: Int,
        notificationReadBody: NotificationReadBody
    ): ResultWrapper<NotificationReadResponse>

    // network
    suspend fun deleteAllNotification(
        email: String,
        token: String
    ): ResultWrapper<NotificationDeleteAllResponse>

    // network
    suspend fun deleteNotification(
        email: String,
        token: String,
        notificationId: Int
    ): ResultWrapper<NotificationDeleteResponse>

    // network
    suspend fun updateUser(
        email: String,
        token: String,
        userUpdateBody: UserUpdateBody
    ): ResultWrapper<UserUpdateResponse>

    // network
    suspend fun createAttemptQuizList(
        email: String,
        token: String,
        quizId: Int
    ): ResultWrapper<CreateAttemptQuizListResponse>

    // network
    suspend fun submitQuizList(
        email: String,
        token: String,
        quizId: Int,
        quizAttemptId: Int,
        answerListBody: AnswerListBody
    ): ResultWrapper<SubmitQuizListResponse>

    // network
    suspend fun getSession(
        email: String,
        token: String,
    ): ResultWrapper<SessionGetResponse>

    // network
    suspend fun createSession(
        sessionBody: SessionBody
    ): ResultWrapper<SessionCreateResponse>

    // network
    suspend fun updateSession(
        email: String,
        token: String,
        sessionUpdateBody: SessionUpdateBody
    ): ResultWrapper<SessionUpdateResponse>

    // network
    suspend fun deleteSession(
        email: String,
        token: String
    ): ResultWrapper<SessionDeleteResponse>
}
