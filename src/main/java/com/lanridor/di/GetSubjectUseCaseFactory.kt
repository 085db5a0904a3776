package com.lanridor.di

import com.lanridor.domain.usecase.topics.GetSubjectUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a function object, this can serve directly as the Koin definition for GetSubjectUseCase.
 */
internal object GetSubjectUseCaseFactory : (Scope, ParametersHolder) -> GetSubjectUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): GetSubjectUseCase = GetSubjectUseCase(
		scope.get()
	)
}
