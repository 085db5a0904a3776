package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.user.SetSignOutUserProfileDataUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetSignOutUserProfileDataUseCaseFactory :
	Function2<Scope, ParametersHolder, SetSignOutUserProfileDataUseCase> {

	/**
	 * Params go unused; the only constructor input is the AppRepository resolved from the calling
	 * scope.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): SetSignOutUserProfileDataUseCase {
		return SetSignOutUserProfileDataUseCase(scope.get(AppRepository::class, null, null))
	}
}
