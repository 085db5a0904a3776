package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.steps.GetStepSafeWebLinkUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetStepSafeWebLinkUseCaseFactory :
	Function2<Scope, ParametersHolder, GetStepSafeWebLinkUseCase> {

	/**
	 * Injection parameters are ignored, so AppRepository is the sole input given to this use case.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): GetStepSafeWebLinkUseCase = GetStepSafeWebLinkUseCase(
		scope.get(AppRepository::class, null, null)
	)
}
