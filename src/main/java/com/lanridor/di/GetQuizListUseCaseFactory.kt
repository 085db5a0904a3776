/*
 * Creates GetQuizListUseCase with its one dependency fetched from the Koin scope; injection
 * parameters are accepted but never read.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.quiz.GetQuizListUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetQuizListUseCaseFactory : (Scope, ParametersHolder) -> GetQuizListUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): GetQuizListUseCase = GetQuizListUseCase(
		scope.get()
	)
}
