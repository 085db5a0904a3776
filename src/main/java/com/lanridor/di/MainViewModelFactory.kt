/*
 * Builds a MainViewModel for Koin by resolving each constructor dependency from the given scope.
 */
package com.lanridor.di

import com.lanridor.ui.main.MainViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    /**
     * Each get call picks the type to look up from the named parameter it fills.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainViewModel =
        MainViewModel(
            dispatcher = scope.get(),
            resources = scope.get(),
            repository = scope.get(),
            readNotificationUseCase = scope.get(),
            preferences = scope.get()
        )
}
