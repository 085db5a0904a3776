/*
 * Fetches a file by URL through the repository and returns the raw OkHttp response body inside the
 * repository's result wrapper.
 */
package com.lanridor.domain.usecase.common

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase
import okhttp3.ResponseBody

class FetchFileUseCase(private val appRepository: AppRepository) :
    UseCase<FetchFileUseCase.Params, ResultWrapper<ResponseBody>>() {

    /**
     * The repository's wrapper is returned unchanged, with no extra handling here.
     */
    override suspend fun invoke(params: Params): ResultWrapper<ResponseBody> =
        appRepository.fetchFile(params.url)

    /**
     * Holds only the URL, which goes straight to the repository; its format is not checked here.
     */
    class Params(
        val url: String
    )

}
