/*
 * Wraps a preferences source and a network source behind AppRepository, and turns every outcome
 * into a ResultWrapper. Preference calls wrap the source's return value in Success and send any
 * exception through errorHandler. Only getAccountList and createSession check isSuccessful and
 * read the server's error detail through getNetworkErrorMessage. The other network calls take
 * body()!! directly, so any failure becomes a generic error. fetchFile hands its response to
 * toResultWrapper with no catch of its own.
 */
package com.lanridor.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanridor.data.network.NetworkDataSource
import com.lanridor.data.network.handler.NetworkErrorHandler
import com.lanridor.data.preferences.PreferencesDataSource
import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.accounts.AccountResponse
import com.lanridor.domain.model.network.error.ErrorResponse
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
import com.lanridor.domain.repository.AppRepository
import com.lanridor.internal.error.NoInternetConnectionException
import com.lanridor.internal.extension.toResultWrapper
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Keeps no state beyond the two injected sources, so each call goes straight to one of them and
 * results are never cached here.
 */
class AppRepositoryImpl(
    private val networkDataSource: NetworkDataSource,
    private val preferencesDataSource: PreferencesDataSource
) : AppRepository {

    /**
     * Maps any exception to an Error with a fixed message. Only NoInternetConnectionException gets
     * a specific text. Everything else, including preference failures and the NullPointerException
     * thrown by body()!!, becomes "Unknown exception".
     */
    private fun errorHandler(e: Exception): ResultWrapper.Error {

        return when (e) {
            is NoInternetConnectionException -> {
                ResultWrapper.Error("Check your internet connection and try again")
            }
            else -> {
                ResultWrapper.Error("Unknown exception")
            }
        }
    }

    /**
     * Builds the message for a non-2xx response. If the error body parses as ErrorResponse with at
     * least one entry, the first entry's detail is returned and later entries are dropped. For
     * example, two errors yield only errors[0].detail.
     */
    private fun Response<*>.getNetworkErrorMessage(): String {
        return try {
            val gson = Gson()
            // The anonymous TypeToken subclass captures ErrorResponse as the target type for Gson.
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = gson.fromJson(errorBody()?.charStream(), type)
            // Gson returns null for empty input, so both the null check and the empty-list check
            // are needed before indexing errors[0].
            if (errorResponse != null && errorResponse.errors.isNotEmpty()) {
                errorResponse.errors[0].detail
            } else {
                // An error body with no usable entries falls back to NetworkErrorHandler's string
                // form of the same response.
                NetworkErrorHandler(this).toString()
            }
        } catch (e: Exception) {
            // Malformed JSON or a failed read of the error body lands here, so callers still get a
            // message from the same fallback instead of an exception.
            NetworkErrorHandler(this).toString()
        }
    }

    /**
     * Uses the same two-way split as errorHandler but returns a bare string with a different
     * default text. Only the two calls that check isSuccessful use it.
     */
    private fun networkExceptionHandler(e: Exception): String = when (e) {
        is NoInternetConnectionException -> "Check your internet connection and try again"
        else -> "Unknown network exception"
    }

    /**
     * Every preference wrapper below follows this shape. Whatever the source returns is wrapped
     * unchanged in Success, including a false from a setter. Only a thrown exception produces an
     * Error.
     */
    override suspend fun isFirstTimeLaunch(): ResultWrapper<Boolean> {
        return try {
            ResultWrapper.Success(preferencesDataSource.isFirstTimeLaunch())
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * The Boolean in the result is the source's own return value, not an echo of isFirstTime.
     */
    override suspend fun setFirstTimeLaunch(isFirstTime: Boolean): ResultWrapper<Boolean> {
        return try {
            ResultWrapper.Success(preferencesDataSource.setFirstTimeLaunch(isFirstTime))
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    override suspend fun getUserProfileData(): ResultWrapper<UserProfileData> {
        return try {
            ResultWrapper.Success(preferencesDataSource.getUserProfileData())
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Not suspending, unlike the reads above, so the preference read runs on whatever thread calls
     * it.
     */
    override fun getUserProfileTerminology(): ResultWrapper<UserProfileTerminology> {
        return try {
            ResultWrapper.Success(preferencesDataSource.getUserProfileTerminology())
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * badge is passed through as given, with no range check here.
     */
    override fun setUserProfileBadge(badge: Int): ResultWrapper<Boolean> {
        return try {
            ResultWrapper.Success(preferencesDataSource.setUserProfileBadge(badge))
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Stores the email and token through the preferences source. A failure while writing is
     * reported only as "Unknown exception".
     */
    override fun setSignOutOfflineData(email: String, token: String): ResultWrapper<Boolean> {
        return try {
            ResultWrapper.Success(preferencesDataSource.setSignOutOfflineData(email, token))
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Returns whatever the preferences source currently holds for the offline sign-out data.
     */
    override fun getSignOutOfflineData(): ResultWrapper<UserSignOutOfflineData> {
        return try {
            ResultWrapper.Success(preferencesDataSource.getSignOutOfflineData())
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Writes the signed-in email and token. Network calls below receive their credentials as
     * arguments rather than reading them from preferences here.
     */
    override suspend fun setSignInUserProfileData(email: String, token: String): ResultWrapper<Boolean> {
        return try {
            ResultWrapper.Success(preferencesDataSource.setSignInUserProfileData(email, token))
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Clears the signed-in profile data through the source. The wrapper adds nothing beyond
     * exception mapping.
     */
    override suspend fun setSignOutUserProfileData(): ResultWrapper<Boolean> {
        return try {
            ResultWrapper.Success(preferencesDataSource.setSignOutUserProfileData())
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Stores the device token string unchanged. An empty string is passed to the source without
     * checks.
     */
    override fun setNotificationDeviceToken(notificationDeviceToken: String): ResultWrapper<Boolean> {
        return try {
            ResultWrapper.Success(preferencesDataSource.setNotificationDeviceToken(notificationDeviceToken))
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Saves the whole UserProfileNotification object at once. getUserProfileNotificationSettings
     * returns the source's current copy.
     */
    override fun setUserProfileNotificationSettings(userProfileNotification: UserProfileNotification): ResultWrapper<Boolean> {
        return try {
            ResultWrapper.Success(preferencesDataSource.setUserProfileNotificationSettings(userProfileNotification))
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    override fun getUserProfileNotificationSettings(): ResultWrapper<UserProfileNotification> {
        return try {
            ResultWrapper.Success(preferencesDataSource.getUserProfileNotificationSettings())
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * On a 2xx response the body is wrapped. A 2xx response with no body makes !! throw, and the
     * catch turns that into "Unknown network exception". A non-2xx response yields the server's
     * detail message instead.
     */
    override suspend fun getAccountList(email: String): ResultWrapper<List<AccountResponse>> {
        return try {
            val networkResponse = networkDataSource.getAccountList(email)
            if (networkResponse.isSuccessful) {
                ResultWrapper.Success(networkResponse.body()!!)
            } else {
                ResultWrapper.Error(networkResponse.getNetworkErrorMessage())
            }
        } catch (e: Exception) {
            // Covers transport failures and the !! case alike.
            ResultWrapper.Error(networkExceptionHandler(e))
        }
    }

    /**
     * Same success check as getAccountList, but this call takes no email or token arguments, only
     * the session body.
     */
    override suspend fun createSession(sessionBody: SessionBody): ResultWrapper<SessionCreateResponse> {
        return try {
            val networkResponse = networkDataSource.createSession(sessionBody)
            if (networkResponse.isSuccessful) {
                ResultWrapper.Success(networkResponse.body()!!)
            } else {
                ResultWrapper.Error(networkResponse.getNetworkErrorMessage())
            }
        } catch (e: Exception) {
            ResultWrapper.Error(networkExceptionHandler(e))
        }
    }

    /**
     * Skips the isSuccessful check. In Retrofit a non-2xx response has a null body(), so !!
     * throws. For example, a 401 reaches errorHandler and the caller sees "Unknown exception", not
     * the server's message. The calls below share this path.
     */
    override suspend fun getSession(email: String, token: String): ResultWrapper<SessionGetResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.getSession(email, token).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * The update body is forwarded unchanged with the email and token.
     */
    override suspend fun updateSession(
        email: String,
        token: String,
        sessionUpdateBody: SessionUpdateBody
    ): ResultWrapper<SessionUpdateResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.updateSession(email, token, sessionUpdateBody).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * A successful delete still needs a non-null body here, or the call reports an error.
     */
    override suspend fun deleteSession(email: String, token: String): ResultWrapper<SessionDeleteResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.deleteSession(email, token).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Forwards userUpdateBody unchanged. Any local profile data is left alone, so preferences are
     * not updated here.
     */
    override suspend fun updateUser(
        email: String,
        token: String,
        userUpdateBody: UserUpdateBody
    ): ResultWrapper<UserUpdateResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.updateUser(email, token, userUpdateBody).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * subjectId is forwarded as given and is not validated locally.
     */
    override suspend fun getSubject(email: String, token: String, subjectId: Int): ResultWrapper<SubjectResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.getSubject(email, token, subjectId).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Fetches one step by id. getStepList below fetches by topic id instead.
     */
    override suspend fun getStep(email: String, token: String, stepId: Int): ResultWrapper<StepResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.getStep(email, token, stepId).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    override suspend fun getStepList(email: String, token: String, topicId: Int): ResultWrapper<StepListResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.getStepList(email, token, topicId).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Marks a step complete on the server. The response body is required, as in the other
     * unchecked calls.
     */
    override suspend fun setStepComplete(
        email: String,
        token: String,
        stepId: Int
    ): ResultWrapper<StepCompleteResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.setStepComplete(email, token, stepId).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * stepWebLink is passed as a plain string, and the server's response type carries the result.
     */
    override suspend fun getStepSafeWebLink(
        email: String,
        token: String,
        stepWebLink: String
    ): ResultWrapper<StepSafeWebLinkResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.getStepSafeWebLink(email, token, stepWebLink).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Fetches the quiz by quizId using the same unchecked body()!! path.
     */
    override suspend fun getQuizList(email: String, token: String, quizId: Int): ResultWrapper<QuizListResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.getQuizList(email, token, quizId).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Creates an attempt for quizId and returns the server's response body.
     */
    override suspend fun createAttemptQuizList(
        email: String,
        token: String,
        quizId: Int
    ): ResultWrapper<CreateAttemptQuizListResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.createAttemptQuizList(email, token, quizId).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Takes both quizId and quizAttemptId and forwards them with the answers unchanged.
     */
    override suspend fun submitQuizList(
        email: String,
        token: String,
        quizId: Int,
        quizAttemptId: Int,
        answerListBody: AnswerListBody
    ): ResultWrapper<SubmitQuizListResponse> {
        return try {
            ResultWrapper.Success(
                networkDataSource.submitQuizList(
                    email,
                    token,
                    quizId,
                    quizAttemptId,
                    answerListBody
                ).body()!!
            )
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * inputText goes to the data source as is. Empty input is not filtered here.
     */
    override suspend fun getSearchResult(
        email: String,
        token: String,
        inputText: String
    ): ResultWrapper<SearchResultResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.getSearchResult(email, token, inputText).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * page and perPage are forwarded without checks, so zero or negative values reach the data
     * source unchanged.
     */
    override suspend fun getAllNotification(
        email: String,
        token: String,
        page: Int,
        perPage: Int
    ): ResultWrapper<List<NotificationGetAllResponse>> {
        return try {
            ResultWrapper.Success(networkDataSource.getAllNotification(email, token, page, perPage).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Sends notificationReadBody for the given id. The result depends only on the response body
     * being present.
     */
    override suspend fun readNotification(
        email: String,
        token: String,
        notificationId: Int,
        notificationReadBody: NotificationReadBody
    ): ResultWrapper<NotificationReadResponse> {
        return try {
            ResultWrapper.Success(
                networkDataSource.readNotification(
                    email,
                    token,
                    notificationId,
                    notificationReadBody
                ).body()!!
            )
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Deletes a single notification by id. deleteAllNotification below needs only the credentials.
     */
    override suspend fun deleteNotification(
        email: String,
        token: String,
        notificationId: Int
    ): ResultWrapper<NotificationDeleteResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.deleteNotification(email, token, notificationId).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    override suspend fun deleteAllNotification(
        email: String,
        token: String
    ): ResultWrapper<NotificationDeleteAllResponse> {
        return try {
            ResultWrapper.Success(networkDataSource.deleteAllNotification(email, token).body()!!)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    /**
     * Has no try block, so an exception thrown by networkDataSource.fetchFile propagates to the
     * caller. Mapping status and body to a ResultWrapper is left entirely to toResultWrapper.
     */
    override suspend fun fetchFile(
        url: String
    ): ResultWrapper<ResponseBody> {
        val networkResponse = networkDataSource.fetchFile(url)
        return networkResponse.toResultWrapper()
    }
}
