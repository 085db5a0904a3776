/*
 * Builds a new GetSignOutOfflineDataUseCase on each call by resolving its sole constructor
 * argument from the scope by type, ignoring params.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.user.GetSignOutOfflineDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSignOutOfflineDataUseCaseFactory :
	(Scope, ParametersHolder) -> GetSignOutOfflineDataUseCase {

	override fun invoke(scope: Scope, params: ParametersHolder): GetSignOutOfflineDataUseCase {
		return GetSignOutOfflineDataUseCase(scope.get())
	}
}
