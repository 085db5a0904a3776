package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.quiz.CreateAttemptQuizListUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateAttemptQuizListUseCaseFactory : Function2<Scope, ParametersHolder, CreateAttemptQuizListUseCase> {
	/**
	 * Every invoke constructs a fresh CreateAttemptQuizListUseCase; caching, if any, comes from
	 * how Koin registers it.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): CreateAttemptQuizListUseCase = CreateAttemptQuizListUseCase(
		scope.get(AppRepository::class, null, null)
	)
}
