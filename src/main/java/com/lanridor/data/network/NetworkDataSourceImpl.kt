/*
 * Implements NetworkDataSource with each override a single expression that forwards its arguments
 * by name to the matching NetworkService method and returns that Response untouched. The only
 * state is the NetworkService reference from the constructor. Credentials are never stored: the
 * authorization value is rebuilt from email and token on every call, so changed credentials take
 * effect on the next request.
 */
package com.lanridor.data.network

import com.lanridor.data.network.service.NetworkService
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
import com.lanridor.internal.extension.getHeaderAuthorizationField
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Adapts the (email, token) pair into the authorization header that NetworkService expects,
 * through getHeaderAuthorizationField. Only getAccountList, createSession and fetchFile skip that
 * header.
 * Each call does one request with no retry or caching, so errors reach the caller unchanged.
 */
class NetworkDataSourceImpl(
    private val networkService: NetworkService
) : NetworkDataSource {
    /**
     * Forwards the email directly as a request parameter instead of turning it into an
     * authorization value, since no token is involved.
     */
    override suspend fun getAccountList(email: String): Response<List<AccountResponse>> =
        networkService.getAccountList(
            email = email
        )

    /**
     * Sends only the body; no authorization argument is built, so no existing token is needed on
     * this side.
     */
    override suspend fun createSession(sessionBody: SessionBody): Response<SessionCreateResponse> =
        networkService.createSession(
            sessionBody = sessionBody
        )

    /**
     * Like every authenticated call below, this builds the header value fresh from email and token
     * rather than reusing a cached one. An empty or stale token is still sent, and a rejection
     * comes back as a non-successful Response.
     */
    override suspend fun getSession(
        email: String,
        token: String
    ): Response<SessionGetResponse> =
        networkService.getSession(
            authorization = getHeaderAuthorizationField(email, token)
        )

    /**
     * The update body is passed alongside the authorization value; nothing here checks its fields
     * before sending.
     */
    override suspend fun updateSession(
        email: String,
        token: String,
        sessionUpdateBody: SessionUpdateBody
    ): Response<SessionUpdateResponse> =
        networkService.updateSession(
            authorization = getHeaderAuthorizationField(email, token),
            sessionUpdateBody = sessionUpdateBody
        )

    /**
     * No locally held token is cleared by this method, so callers holding one must discard it
     * themselves.
     */
    override suspend fun deleteSession(
        email: String,
        token: String
    ): Response<SessionDeleteResponse> =
        networkService.deleteSession(
            authorization = getHeaderAuthorizationField(email, token)
        )

    /**
     * Follows the same pattern as updateSession, with the user body forwarded unchanged.
     */
    override suspend fun updateUser(
        email: String,
        token: String,
        userUpdateBody: UserUpdateBody
    ): Response<UserUpdateResponse> =
        networkService.updateUser(
            authorization = getHeaderAuthorizationField(email, token),
            userUpdateBody = userUpdateBody
        )

    /**
     * Nothing here checks subjectId; whatever the server answers for it is returned as the
     * Response.
     */
    override suspend fun getSubject(
        email: String,
        token: String,
        subjectId: Int
    ): Response<SubjectResponse> =
        networkService.getSubject(
            authorization = getHeaderAuthorizationField(email, token),
            subjectId = subjectId
        )

    override suspend fun getStep(
        email: String,
        token: String,
        stepId: Int
    ): Response<StepResponse> =
        networkService.getStep(
            authorization = getHeaderAuthorizationField(email, token),
            stepId = stepId
        )

    /**
     * Looks steps up by topicId rather than by a step id, which is the only difference from
     * getStep here.
     */
    override suspend fun getStepList(
        email: String,
        token: String,
        topicId: Int
    ): Response<StepListResponse> =
        networkService.getStepList(
            authorization = getHeaderAuthorizationField(email, token),
            topicId = topicId
        )

    /**
     * The literal "application/json" is passed positionally before the named arguments, which
     * Kotlin accepts only while it matches the first parameter of NetworkService.setStepComplete.
     * It must stay in that position for this call to compile and keep its meaning.
     */
    override suspend fun setStepComplete(
        email: String,
        token: String,
        stepId: Int
    ): Response<StepCompleteResponse> =
        networkService.setStepComplete(
            "application/json",
            authorization = getHeaderAuthorizationField(email, token),
            stepId = stepId
        )

    override suspend fun getStepSafeWebLink(
        email: String,
        token: String,
        stepWebLink: String
    ): Response<StepSafeWebLinkResponse> =
        networkService.getStepSafeWebLink(
            authorization = getHeaderAuthorizationField(email, token),
            stepWebLink = stepWebLink
        )

    override suspend fun getQuizList(
        email: String,
        token: String,
        quizId: Int
    ): Response<QuizListResponse> =
        networkService.getQuizList(
            authorization = getHeaderAuthorizationField(email, token),
            quizId = quizId
        )

    /**
     * Takes the same positional "application/json" first argument as setStepComplete, tied in the
     * same way to the parameter order of NetworkService.createAttemptQuizList.
     */
    override suspend fun createAttemptQuizList(
        email: String,
        token: String,
        quizId: Int
    ): Response<CreateAttemptQuizListResponse> =
        networkService.createAttemptQuizList(
            "application/json",
            authorization = getHeaderAuthorizationField(email, token),
            quizId = quizId
        )

    /**
     * All four values are forwarded by name, so quizId and quizAttemptId, both Int, cannot be
     * swapped by a change in the service's parameter order.
     */
    override suspend fun submitQuizList(
        email: String,
        token: String,
        quizId: Int,
        quizAttemptId: Int,
        answerListBody: AnswerListBody
    ): Response<SubmitQuizListResponse> =
        networkService.submitQuizList(
            authorization = getHeaderAuthorizationField(email, token),
            quizId = quizId,
            quizAttemptId = quizAttemptId,
            answerListBody = answerListBody
        )

    /**
     * The raw inputText is passed unmodified; no trimming or empty-string check happens here.
     */
    override suspend fun getSearchResult(
        email: String,
        token: String,
        inputText: String
    ): Response<SearchResultResponse> =
        networkService.getSearchResult(
            authorization = getHeaderAuthorizationField(email, token),
            inputText = inputText
        )

    /**
     * page and perPage are forwarded by name for the same reason as the quiz ids: both are Int, so
     * a positional swap would still compile.
     */
    override suspend fun getAllNotification(
        email: String,
        token: String,
        page: Int,
        perPage: Int
    ): Response<List<NotificationGetAllResponse>> =
        networkService.getAllNotification(
            authorization = getHeaderAuthorizationField(email, token),
            page = page,
            perPage = perPage
        )

    /**
     * Both the notification id and the read body go to the service; the body's content is not
     * inspected.
     */
    override suspend fun readNotification(
        email: String,
        token: String,
        notificationId: Int,
        notificationReadBody: NotificationReadBody
    ): Response<NotificationReadResponse> =
        networkService.readNotification(
            authorization = getHeaderAuthorizationField(email, token),
            notificationId = notificationId,
            notificationReadBody = notificationReadBody
        )

    /**
     * Differs from deleteAllNotification below only by the notificationId argument.
     */
    override suspend fun deleteNotification(
        email: String,
        token: String,
        notificationId: Int
    ): Response<NotificationDeleteResponse> =
        networkService.deleteNotification(
            authorization = getHeaderAuthorizationField(email, token),
            notificationId = notificationId
        )

    override suspend fun deleteAllNotification(
        email: String,
        token: String
    ): Response<NotificationDeleteAllResponse> =
        networkService.deleteAllNotification(
            authorization = getHeaderAuthorizationField(email, token)
        )

    /**
     * Passes the URL through as fileUrl with no authorization value, so the file request carries
     * no email or token from this layer. The returned ResponseBody is left open for the caller.
     */
    override suspend fun fetchFile(
        url: String
    ): Response<ResponseBody> =
        networkService.fetchFile(fileUrl = url)
}
