/*
 * Creates a SignInViewModel for Koin by pulling four use cases from the scope in argument order;
 * named arguments keep each dependency matched to its parameter if the constructor order changes.
 */
package com.lanridor.di

import com.lanridor.ui.signin.SignInViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignInViewModelFactory : (Scope, ParametersHolder) -> SignInViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SignInViewModel =
        SignInViewModel(
            getIsFirstTimeLaunchUseCase = scope.get(),
            getAccountListUseCase = scope.get(),
            createSessionUseCase = scope.get(),
            setSignInUserProfileDataUseCase = scope.get()
        )
}
