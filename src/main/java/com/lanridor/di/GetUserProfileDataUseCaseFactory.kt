package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin calls this with the resolving scope; params is never read, so values passed via
 * parametersOf are dropped.
 */
internal object GetUserProfileDataUseCaseFactory : Function2<Scope, ParametersHolder, GetUserProfileDataUseCase> {
	override fun invoke(scope: Scope, params: ParametersHolder): GetUserProfileDataUseCase = GetUserProfileDataUseCase(
		scope.get(AppRepository::class, null, null)
	)
}
