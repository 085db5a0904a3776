package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.quiz.SubmitQuizListUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubmitQuizListUseCaseFactory : Function2<Scope, ParametersHolder, SubmitQuizListUseCase> {
	/**
	 * Only the unqualified AppRepository is injected; anything passed through parametersOf is
	 * silently discarded.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): SubmitQuizListUseCase = SubmitQuizListUseCase(
		scope.get(AppRepository::class, null, null)
	)
}
