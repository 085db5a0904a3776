/*
 * Declares every remote call the data layer makes, for accounts, sessions, the user profile,
 * subjects, steps, quizzes, search, notifications and raw file downloads. Each is a suspend
 * function returning a Retrofit Response, so an HTTP error status arrives as a value with
 * isSuccessful false rather than as an exception, while network failures still throw; callers must
 * check both. Almost every call takes the signed-in user's email and token, and getAccountList,
 * createSession and fetchFile are the exceptions. NetworkDataSourceImpl implements it by
 * forwarding to NetworkService.
 */
package com.lanridor.data.network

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
import okhttp3.ResponseBody
import retrofit2.Response

interface NetworkDataSource {

    /**
     * Needs only an email and no token, so it can be called before any session exists; the body is
     * a plain list.
     */
    suspend fun getAccountList(email: String): Response<List<AccountResponse>>
    /**
     * Takes a request body and no credentials at all, unlike the session calls that follow.
     */
    suspend fun createSession(sessionBody: SessionBody): Response<SessionCreateResponse>
    suspend fun getSession(email: String, token: String): Response<SessionGetResponse>
    suspend fun updateSession(email: String, token: String, sessionUpdateBody: SessionUpdateBody): Response<SessionUpdateResponse>
    suspend fun deleteSession(email: String, token: String): Response<SessionDeleteResponse>

    suspend fun updateUser(
        email: String,
        token: String,
        userUpdateBody: UserUpdateBody
    ): Response<UserUpdateResponse>

    suspend fun getSubject(email: String, token: String, subjectId: Int): Response<SubjectResponse>

    suspend fun getStep(email: String, token: String, stepId: Int): Response<StepResponse>
    suspend fun getStepList(email: String, token: String, topicId: Int): Response<StepListResponse>
    suspend fun setStepComplete(email: String, token: String, stepId: Int): Response<StepCompleteResponse>

    /**
     * Identifies the step by a link string rather than by a numeric id.
     */
    suspend fun getStepSafeWebLink(
        email: String,
        token: String,
        stepWebLink: String
    ): Response<StepSafeWebLinkResponse>

    suspend fun getQuizList(
        email: String,
        token: String,
        quizId: Int,
    ): Response<QuizListResponse>

    suspend fun createAttemptQuizList(
        email: String,
        token: String,
        quizId: Int,
    ): Response<CreateAttemptQuizListResponse>

    /**
     * Needs both the quiz id and an attempt id together with the answers, so the caller must
     * already hold the attempt id when submitting.
     */
    suspend fun submitQuizList(
        email: String,
        token: String,
        quizId: Int,
        quizAttemptId: Int,
        answerListBody: AnswerListBody
    ): Response<SubmitQuizListResponse>

    suspend fun getSearchResult(
        email: String,
        token: String,
        inputText: String
    ): Response<SearchResultResponse>

    /**
     * page and perPage are not checked in this layer, so limits and the handling of zero or
     * negative values are left to the server.
     */
    suspend fun getAllNotification(
        email: String,
        token: String,
        page: Int,
        perPage: Int
    ): Response<List<NotificationGetAllResponse>>

    suspend fun readNotification(
        email: String,
        token: String,
        notificationId: Int,
        notificationReadBody: NotificationReadBody
    ): Response<NotificationReadResponse>

    suspend fun deleteNotification(
        email: String,
        token: String,
        notificationId: Int
    ): Response<NotificationDeleteResponse>

    suspend fun deleteAllNotification(
        email: String,
        token: String
    ): Response<NotificationDeleteAllResponse>

    /**
     * Takes a full URL and returns the raw OkHttp ResponseBody, which the caller must read and
     * close to release the connection.
     */
    suspend fun fetchFile(
        url: String
    ): Response<ResponseBody>
}
