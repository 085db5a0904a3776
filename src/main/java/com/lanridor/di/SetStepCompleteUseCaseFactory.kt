/*
 * Builds SetStepCompleteUseCase for Koin, taking its one argument from the scope by inferred type
 * and ignoring params.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.steps.SetStepCompleteUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetStepCompleteUseCaseFactory : (Scope, ParametersHolder) -> SetStepCompleteUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): SetStepCompleteUseCase = SetStepCompleteUseCase(
		scope.get()
	)
}
