/*
 * Constructs GetUserProfileTerminologyUseCase from one dependency resolved by type in the Koin
 * scope; any injection parameters are left unread.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.user.GetUserProfileTerminologyUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUserProfileTerminologyUseCaseFactory : (Scope, ParametersHolder) -> GetUserProfileTerminologyUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): GetUserProfileTerminologyUseCase = GetUserProfileTerminologyUseCase(
		scope.get()
	)
}
