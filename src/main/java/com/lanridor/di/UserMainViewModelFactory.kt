/*
 * Builds a UserMainViewModel for Koin from four use cases resolved from the scope; each get must
 * find a registered definition for its parameter type or the build throws.
 */
package com.lanridor.di

import com.lanridor.ui.user.main.UserMainViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserMainViewModelFactory : (Scope, ParametersHolder) -> UserMainViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserMainViewModel =
        UserMainViewModel(
            getUserProfileDataUseCase = scope.get(),
            setSignOutUserProfileDataUseCase = scope.get(),
            deleteSessionUseCase = scope.get(),
            setSignOutOfflineDataUseCase = scope.get()
        )
}
