/*
 * Stores the first-launch flag through the repository and returns the repository's Boolean result
 * in its wrapper, unchanged.
 */
package com.lanridor.domain.usecase.launch

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class SetFirstTimeLaunchUseCase(private val appRepository: AppRepository) :
    UseCase<SetFirstTimeLaunchUseCase.Params, ResultWrapper<Boolean>>() {

    override suspend fun invoke(params: Params): ResultWrapper<Boolean> =
        appRepository.setFirstTimeLaunch(params.isFirstTime)

    /**
     * isFirstTime goes to the repository unchanged as the value to store.
     */
    class Params(
        val isFirstTime: Boolean
    )

}
