package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.topics.GetSubjectUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 object, this can serve directly as the Koin definition for GetSubjectUseCase.
 */
internal object GetSubjectUseCaseFactory : Function2<Scope, ParametersHolder, GetSubjectUseCase> {
	override fun invoke(scope: Scope, params: ParametersHolder): GetSubjectUseCase = GetSubjectUseCase(
		scope.get(AppRepository::class, null, null)
	)
}
