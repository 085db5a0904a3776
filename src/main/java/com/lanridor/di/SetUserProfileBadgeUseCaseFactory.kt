package com.lanridor.di

import com.lanridor.domain.usecase.user.SetUserProfileBadgeUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AppRepository is looked up with no qualifier and no injection parameters.
 */
internal object SetUserProfileBadgeUseCaseFactory : (Scope, ParametersHolder) -> SetUserProfileBadgeUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): SetUserProfileBadgeUseCase = SetUserProfileBadgeUseCase(
		scope.get()
	)
}
