/*
 * Forwards user, subject-list and favorites calls to NetworkService, first turning each caller's
 * email and token into an authorization header value. Each method is suspend and returns the raw
 * Retrofit Response, so callers must check isSuccessful and the body themselves. Nothing is caught
 * here, so exceptions from the network layer reach the caller.
 */
package com.lanridor.repository

import com.lanridor.data.network.service.NetworkService
import com.lanridor.domain.model.network.favorites.body.FavoriteBody
import com.lanridor.domain.model.network.favorites.create.FavoriteCreateResponse
import com.lanridor.domain.model.network.favorites.delete.FavoriteDeleteResponse
import com.lanridor.domain.model.network.subject.list.SubjectListResponse
import com.lanridor.domain.model.network.user.get.UserGetResponse
import com.lanridor.internal.extension.getHeaderAuthorizationField

import retrofit2.Response

class MyDeskRepository(private val networkService: NetworkService) {
    suspend fun getUser(email: String, token: String): Response<UserGetResponse> {
        return networkService.getUser(getHeaderAuthorizationField(email, token))
    }

    suspend fun getSubjects(
        email: String,
        token: String,
        kind: String,
        searchText: String,
        page: Int,
        perPage: Int
    ): Response<SubjectListResponse> {
        // kind, searchText, page and perPage go to the service unchanged.
        return networkService.getSubjectList(
            getHeaderAuthorizationField(email, token),
            kind,
            searchText,
            page,
            perPage
        )
    }

    suspend fun addToFavorites(
        email: String,
        token: String,
        subjectId: Int
    ): Response<FavoriteCreateResponse> {
        // The subject id is sent inside a FavoriteBody, whereas deleteFromFavorites passes the
        // bare id.
        return networkService.addToFavorites(
            getHeaderAuthorizationField(email, token),
            FavoriteBody(subjectId)
        )
    }

    suspend fun deleteFromFavorites(
        email: String,
        token: String,
        subjectId: Int
    ): Response<FavoriteDeleteResponse> {
        return networkService.deleteFromFavorites(
            getHeaderAuthorizationField(email, token),
            subjectId
        )
    }
}
