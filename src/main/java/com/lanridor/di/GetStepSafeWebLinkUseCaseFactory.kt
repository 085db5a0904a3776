/*
 * Creates GetStepSafeWebLinkUseCase from one scope lookup with no qualifier; the params holder is
 * part of the signature only.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.steps.GetStepSafeWebLinkUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetStepSafeWebLinkUseCaseFactory :
	(Scope, ParametersHolder) -> GetStepSafeWebLinkUseCase {

	override fun invoke(scope: Scope, params: ParametersHolder): GetStepSafeWebLinkUseCase = GetStepSafeWebLinkUseCase(
		scope.get()
	)
}
