/*
 * Supplies GetStepListUseCase to Koin, taking its one argument from the scope by the type the
 * constructor expects.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.steps.GetStepListUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetStepListUseCaseFactory : (Scope, ParametersHolder) -> GetStepListUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): GetStepListUseCase = GetStepListUseCase(
		scope.get()
	)
}
