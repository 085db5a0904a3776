/*
 * Fetches UserProfileData from the repository with no inputs. The empty Params is there only
 * because the UseCase signature requires it, and the wrapped result is returned unchanged.
 */
package com.lanridor.domain.usecase.user

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.preferences.UserProfileData
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetUserProfileDataUseCase(
    private val appRepository: AppRepository
) : UseCase<GetUserProfileDataUseCase.Params, ResultWrapper<UserProfileData>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<UserProfileData> {
        return appRepository.getUserProfileData()
    }

    class Params()

}
