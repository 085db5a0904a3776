/*
 * Forwards an integer badge value to setUserProfileBadge and returns the repository's wrapped
 * Boolean. No range check happens here, so any Int, including zero or a negative value, reaches
 * the repository.
 */
package com.lanridor.domain.usecase.user

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class SetUserProfileBadgeUseCase(
    private val appRepository: AppRepository
) : UseCase<SetUserProfileBadgeUseCase.Params, ResultWrapper<Boolean>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<Boolean> {
        return appRepository.setUserProfileBadge(params.badge)
    }

    class Params(
        val badge: Int
    )

}
