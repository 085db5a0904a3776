/*
 * Creates a WelcomeViewModel for Koin, handing it the one use case resolved from the calling
 * scope.
 */
package com.lanridor.di

import com.lanridor.ui.welcome.WelcomeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WelcomeViewModelFactory : (Scope, ParametersHolder) -> WelcomeViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): WelcomeViewModel =
        WelcomeViewModel(setFirstTimeLaunchUseCase = scope.get())
}
