/*
 * Builds a new SetSignInUserProfileDataUseCase on each invoke with one dependency looked up in the
 * scope by type; params goes unused.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.user.SetSignInUserProfileDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetSignInUserProfileDataUseCaseFactory : (Scope, ParametersHolder) -> SetSignInUserProfileDataUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): SetSignInUserProfileDataUseCase = SetSignInUserProfileDataUseCase(
		scope.get()
	)
}
