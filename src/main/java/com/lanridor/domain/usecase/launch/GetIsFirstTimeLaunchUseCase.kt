/*
 * Reads the first-launch flag from the repository and returns its Boolean result in the wrapper,
 * unchanged.
 */
package com.lanridor.domain.usecase.launch

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetIsFirstTimeLaunchUseCase(private val appRepository: AppRepository) :
    UseCase<GetIsFirstTimeLaunchUseCase.Params, ResultWrapper<Boolean>>() {

    override suspend fun invoke(params: Params): ResultWrapper<Boolean> =
        appRepository.isFirstTimeLaunch()

    /**
     * Params carries no data, and invoke never reads it.
     */
    class Params

}
