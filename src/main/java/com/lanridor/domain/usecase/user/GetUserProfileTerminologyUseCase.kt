/*
 * Fetches UserProfileTerminology through getUserProfileTerminology. invoke takes no real input,
 * since Params is empty and never read, and returns the repository's wrapper untouched.
 */
package com.lanridor.domain.usecase.user

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.preferences.UserProfileTerminology
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetUserProfileTerminologyUseCase(
    private val appRepository: AppRepository
) : UseCase<GetUserProfileTerminologyUseCase.Params, ResultWrapper<UserProfileTerminology>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<UserProfileTerminology> {
        return appRepository.getUserProfileTerminology()
    }

    class Params()

}
