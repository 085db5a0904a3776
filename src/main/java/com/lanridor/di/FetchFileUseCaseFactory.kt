/*
 * Produces FetchFileUseCase for Koin; its one argument comes from scope.get() by type, and params
 * is ignored.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.common.FetchFileUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchFileUseCaseFactory : (Scope, ParametersHolder) -> FetchFileUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): FetchFileUseCase = FetchFileUseCase(
		scope.get()
	)
}
