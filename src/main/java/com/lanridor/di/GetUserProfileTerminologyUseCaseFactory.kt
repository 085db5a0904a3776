package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.user.GetUserProfileTerminologyUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke builds a new use case; whether it is reused depends only on the Koin registration.
 */
internal object GetUserProfileTerminologyUseCaseFactory : Function2<Scope, ParametersHolder, GetUserProfileTerminologyUseCase> {
	override fun invoke(scope: Scope, params: ParametersHolder): GetUserProfileTerminologyUseCase = GetUserProfileTerminologyUseCase(
		scope.get(AppRepository::class, null, null)
	)
}
