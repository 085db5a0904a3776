/*
 * Describes the backend's HTTP endpoints as Retrofit suspend methods and builds the client that
 * serves them. Callers get an instance through the companion's invoke. It wires an OkHttp client
 * carrying the given interceptor to the configured base URL and a Gson converter, and Retrofit
 * generates an implementation of every annotated method. Each method returns a Retrofit Response,
 * so the caller checks the status and reads the body itself. Apart from getAccountList, fetchFile
 * and createSession, every endpoint takes the authorization header value as a parameter, so the
 * caller must supply it on each call.
 */
package com.lanridor.data.network.service

import android.util.Log
import com.lanridor.data.network.config.NetworkConfig
import com.lanridor.data.network.interceptor.ConnectionStateInterceptor
import com.lanridor.domain.model.network.accounts.AccountResponse
import com.lanridor.domain.model.network.favorites.body.FavoriteBody
import com.lanridor.domain.model.network.favorites.create.FavoriteCreateResponse
import com.lanridor.domain.model.network.favorites.delete.FavoriteDeleteResponse
import com.lanridor.domain.model.network.iosspecific.IosSpecificAllDataResponse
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
import com.lanridor.domain.model.network.subject.list.SubjectListResponse
import com.lanridor.domain.model.network.user.body.UserUpdateBody
import com.lanridor.domain.model.network.user.get.UserGetResponse
import com.lanridor.domain.model.network.user.update.UserUpdateResponse
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/**
 * The annotation paths have no leading slash, so they resolve under the base URL's path; a leading
 * slash would drop that path and resolve from the host root.
 */
interface NetworkService {

    /**
     * Sends no authorization header; Retrofit URL-encodes the email into the query string, and the
     * body is decoded as a JSON array into a list.
     */
    @GET("v1/accounts")
    suspend fun getAccountList(
        @Query("email") email: String
    ): Response<List<AccountResponse>>

    @GET
    suspend fun fetchFile(
        @Url fileUrl: String
    ): Response<ResponseBody>

    /**
     * The authorization string is sent verbatim as the header value, so any scheme prefix must
     * already be part of it.
     */
    @GET("v1/user")
    suspend fun getUser(
        @Header("authorization") authorization: String
    ): Response<UserGetResponse>

    @PATCH("v1/user")
    suspend fun updateUser(
        @Header("authorization") authorization: String,
        @Body userUpdateBody: UserUpdateBody,
    ): Response<UserUpdateResponse>

    @GET("v1/sessions")
    suspend fun getSession(
        @Header("authorization") authorization: String,
    ): Response<SessionGetResponse>

    /**
     * A DELETE with no body; the only input is the authorization header.
     */
    @DELETE("v1/sessions")
    suspend fun deleteSession(
        @Header("authorization") authorization: String,
    ): Response<SessionDeleteResponse>

    /**
     * The only sessions call without an authorization header; the SessionBody, serialized by Gson,
     * is the whole request.
     */
    @POST("v1/sessions")
    suspend fun createSession(
        @Body sessionBody: SessionBody
    ): Response<SessionCreateResponse>

    @PATCH("v1/sessions")
    suspend fun updateSession(
        @Header("authorization") authorization: String,
        @Body sessionUpdateBody: SessionUpdateBody
    ): Response<SessionUpdateResponse>

    /**
     * None of the query values is nullable, so all four are always sent. An empty searchText still
     * yields search_string= in the URL, and page 2 with perPage 20 renders as page=2&per=20.
     */
    @GET("v1/curriculums")
    suspend fun getSubjectList(
        @Header("authorization") authorization: String,
        @Query("kind") kind: String,
        @Query("search_string") searchText: String,
        @Query("page") page: Int,
        @Query("per") perPage: Int,
    ): Response<SubjectListResponse>

    /**
     * The Int is rendered with toString into the {id} segment, so 42 gives v1/curriculums/42.
     */
    @GET("v1/curriculums/{id}")
    suspend fun getSubject(
        @Header("authorization") authorization: String,
        @Path("id") subjectId: Int
    ): Response<SubjectResponse>

    /**
     * topicId fills the {id} segment of the courses path.
     */
    @GET("v1/courses/{id}")
    suspend fun getStepList(
        @Header("authorization") authorization: String,
        @Path("id") topicId: Int
    ): Response<StepListResponse>

    @GET("v1/steps/{id}")
    suspend fun getStep(
        @Header("authorization") authorization: String,
        @Path("id") stepId: Int
    ): Response<StepResponse>

    /**
     * The request has no body, so the caller supplies the content type as an explicit header.
     */
    @POST("v1/steps/{id}/complete")
    suspend fun setStepComplete(
        @Header("Content-Type") contentType: String,
        @Header("authorization") authorization: String,
        @Path("id") stepId: Int
    ): Response<StepCompleteResponse>

    @GET("v1/surveys/{id}")
    suspend fun getQuizList(
        @Header("authorization") authorization: String,
        @Path("id") quizId: Int
    ): Response<QuizListResponse>

    /**
     * quizId fills {survey_id}; as with setStepComplete, there is no body and the content type
     * comes from the caller.
     */
    @POST("v1/surveys/{survey_id}/survey_attempts")
    suspend fun createAttemptQuizList(
        @Header("Content-Type") contentType: String,
        @Header("authorization") authorization: String,
        @Path("survey_id") quizId: Int
    ): Response<CreateAttemptQuizListResponse>

    /**
     * Both path segments must be filled. A quizId of 7 and a quizAttemptId of 31 give
     * v1/surveys/7/survey_attempts/31, and the answers go in the JSON body.
     */
    @PATCH("v1/surveys/{survey_id}/survey_attempts/{id}")
    suspend fun submitQuizList(
        @Header("authorization") authorization: String,
        @Path("survey_id") quizId: Int,
        @Path("id") quizAttemptId: Int,
        @Body answerListBody: AnswerListBody
    ): Response<SubmitQuizListResponse>

    @POST("v1/favorites")
    suspend fun addToFavorites(
        @Header("authorization") authorization: String,
        @Body favoriteBody: FavoriteBody,
    ): Response<FavoriteCreateResponse>

    /**
     * subjectId becomes the {id} segment of the favorites path.
     */
    @DELETE("v1/favorites/{id}")
    suspend fun deleteFromFavorites(
        @Header("authorization") authorization: String,
        @Path("id") subjectId: Int,
    ): Response<FavoriteDeleteResponse>

    /**
     * Uses the same page and per pairing as getSubjectList; the body is a JSON array decoded into
     * a list.
     */
    @GET("v1/notifications")
    suspend fun getAllNotification(
        @Header("authorization") authorization: String,
        @Query("page") page: Int,
        @Query("per") perPage: Int
    ): Response<List<NotificationGetAllResponse>>

    @PATCH("v1/notifications/{id}")
    suspend fun readNotification(
        @Header("authorization") authorization: String,
        @Path("id") notificationId: Int,
        @Body notificationReadBody: NotificationReadBody
    ): Response<NotificationReadResponse>

    @DELETE("v1/notifications/{id}")
    suspend fun deleteNotification(
        @Header("authorization") authorization: String,
        @Path("id") notificationId: Int,
    ): Response<NotificationDeleteResponse>

    /**
     * Here all is a literal path segment, so this request targets v1/notifications/all, whereas
     * deleteNotification puts a numeric id in that position.
     */
    @DELETE("v1/notifications/all")
    suspend fun deleteAllNotification(
        @Header("authorization") authorization: String,
    ): Response<NotificationDeleteAllResponse>

    @GET("v1/search")
    suspend fun getSearchResult(
        @Header("authorization") authorization: String,
        @Query("text") inputText: String
    ): Response<SearchResultResponse>

    @GET("v1/ios_specific/all_data")
    suspend fun getIosSpecificAllData(
        @Header("authorization") authorization: String,
        @Query("page") requestPage: Int,
        @Query("per") requestPerPage: Int
    ): Response<IosSpecificAllDataResponse>

    /**
     * Retrofit URL-encodes stepWebLink into the link parameter, so a link containing & or = still
     * arrives as one value.
     */
    @GET("v1/web-links/generate")
    suspend fun getStepSafeWebLink(
        @Header("authorization") authorization: String,
        @Query("link") stepWebLink: String
    ): Response<StepSafeWebLinkResponse>

    companion object {

        // Lets callers write NetworkService(interceptor). Each call builds a fresh OkHttpClient
        // and Retrofit, so separate instances share no connection pool, and the base URL is fixed
        // when the instance is built.
        operator fun invoke(
            connectionStateInterceptor: ConnectionStateInterceptor
        ): NetworkService {

            // The interceptor is added as an application interceptor, so it runs once per call
            // before any connection work. Connect and read each get 60 seconds, while the write
            // timeout keeps OkHttp's default.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(connectionStateInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)

            // A malformed override, or one without a trailing slash, makes baseUrl throw
            // IllegalArgumentException here at build time rather than on the first request.
            return Retrofit.Builder()
                .client(okHttpClient.build())
                .baseUrl(NetworkConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NetworkService::class.java)

        }

        private fun logChunks(logs : String){
            val logChunked: List<String> = logs.chunked(1000)
            for (logChunk in logChunked) {
                Log.d("HttpLogging:" , logChunk)
            }
        }
    }

}
