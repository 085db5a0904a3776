/*
 * Builds GetUserProfileDataUseCase for Koin, resolving its single constructor argument by type
 * from the scope and ignoring params.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUserProfileDataUseCaseFactory : (Scope, ParametersHolder) -> GetUserProfileDataUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): GetUserProfileDataUseCase = GetUserProfileDataUseCase(
		scope.get()
	)
}
