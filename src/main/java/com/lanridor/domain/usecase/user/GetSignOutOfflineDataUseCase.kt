/*
 * Fetches UserSignOutOfflineData from the repository. invoke ignores its Params and returns
 * getSignOutOfflineData's wrapped result directly.
 */
package com.lanridor.domain.usecase.user

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.preferences.UserSignOutOfflineData
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetSignOutOfflineDataUseCase(
    private val appRepository: AppRepository
) : UseCase<GetSignOutOfflineDataUseCase.Params, ResultWrapper<UserSignOutOfflineData>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<UserSignOutOfflineData> {
        return appRepository.getSignOutOfflineData()
    }

    /**
     * Params has no fields and only fills the UseCase type slot, so callers pass Params().
     */
    class Params()

}
