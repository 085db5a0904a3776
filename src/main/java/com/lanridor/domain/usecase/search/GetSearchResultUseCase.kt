/*
 * Runs a search for the given text by forwarding email, token and inputText to
 * AppRepository.getSearchResult and returning its ResultWrapper unchanged.
 */
package com.lanridor.domain.usecase.search

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.search.SearchResultResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetSearchResultUseCase(private val appRepository: AppRepository): UseCase<GetSearchResultUseCase.Params, ResultWrapper<SearchResultResponse>>(){

    override suspend operator fun invoke(params: Params): ResultWrapper<SearchResultResponse> {
        // inputText is passed without trimming or length checks, so a blank query goes to the
        // repository exactly as typed.
        return appRepository.getSearchResult(params.email, params.token, params.inputText)
    }

    class Params(
        val email: String,
        val token: String,
        val inputText: String
    )
}
