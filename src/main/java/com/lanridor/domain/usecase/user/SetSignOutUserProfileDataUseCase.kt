/*
 * Calls the repository's setSignOutUserProfileData with no arguments and returns its wrapped
 * Boolean. The empty Params only fills the UseCase type slot.
 */
package com.lanridor.domain.usecase.user

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class SetSignOutUserProfileDataUseCase(
    private val appRepository: AppRepository
) : UseCase<SetSignOutUserProfileDataUseCase.Params, ResultWrapper<Boolean>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<Boolean> {
        return appRepository.setSignOutUserProfileData()
    }

    class Params()

}
