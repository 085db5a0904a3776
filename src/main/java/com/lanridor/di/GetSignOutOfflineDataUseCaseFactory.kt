package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.user.GetSignOutOfflineDataUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSignOutOfflineDataUseCaseFactory :
	Function2<Scope, ParametersHolder, GetSignOutOfflineDataUseCase> {

	/**
	 * Resolution runs in the scope Koin passes in, so scoped AppRepository bindings visible there
	 * apply.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): GetSignOutOfflineDataUseCase {
		return GetSignOutOfflineDataUseCase(scope.get(AppRepository::class, null, null))
	}
}
