/*
 * Constructs SubmitQuizListUseCase from one dependency resolved by type in the Koin scope;
 * injection parameters are accepted but unused.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.quiz.SubmitQuizListUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubmitQuizListUseCaseFactory : (Scope, ParametersHolder) -> SubmitQuizListUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): SubmitQuizListUseCase = SubmitQuizListUseCase(
		scope.get()
	)
}
