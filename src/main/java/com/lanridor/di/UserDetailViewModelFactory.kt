/*
 * Creates a UserDetailViewModel for Koin from four use cases resolved out of the scope.
 */
package com.lanridor.di

import com.lanridor.ui.user.detail.UserDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserDetailViewModelFactory : (Scope, ParametersHolder) -> UserDetailViewModel {
    /**
     * The object's function type matches a Koin definition, so it can be passed where a factory or
     * viewModel lambda is expected.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UserDetailViewModel =
        UserDetailViewModel(
            getUserProfileDataUseCase = scope.get(),
            getUserProfileNotificationSettingsUseCase = scope.get(),
            setUserProfileNotificationSettingsUseCase = scope.get(),
            updateUserUseCase = scope.get()
        )
}
