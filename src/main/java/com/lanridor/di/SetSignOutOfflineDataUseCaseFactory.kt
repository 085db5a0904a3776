/*
 * Produces SetSignOutOfflineDataUseCase for Koin, resolving its sole constructor argument from the
 * scope with no qualifier or parameters.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.user.SetSignOutOfflineDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetSignOutOfflineDataUseCaseFactory :
	(Scope, ParametersHolder) -> SetSignOutOfflineDataUseCase {

	override fun invoke(scope: Scope, params: ParametersHolder): SetSignOutOfflineDataUseCase {
		return SetSignOutOfflineDataUseCase(scope.get())
	}
}
