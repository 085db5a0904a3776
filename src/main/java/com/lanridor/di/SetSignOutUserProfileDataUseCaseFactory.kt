/*
 * Creates SetSignOutUserProfileDataUseCase from a single scope lookup by the type its constructor
 * expects; the params holder is never read.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.user.SetSignOutUserProfileDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetSignOutUserProfileDataUseCaseFactory :
	(Scope, ParametersHolder) -> SetSignOutUserProfileDataUseCase {

	override fun invoke(scope: Scope, params: ParametersHolder): SetSignOutUserProfileDataUseCase {
		return SetSignOutUserProfileDataUseCase(scope.get())
	}
}
