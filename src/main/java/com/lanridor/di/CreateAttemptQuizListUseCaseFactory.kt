/*
 * Builds a CreateAttemptQuizListUseCase for Koin, filling its one constructor argument by type
 * from the given scope and ignoring params.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.quiz.CreateAttemptQuizListUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateAttemptQuizListUseCaseFactory : (Scope, ParametersHolder) -> CreateAttemptQuizListUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): CreateAttemptQuizListUseCase = CreateAttemptQuizListUseCase(
		scope.get()
	)
}
