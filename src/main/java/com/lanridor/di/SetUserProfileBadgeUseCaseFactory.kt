package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.user.SetUserProfileBadgeUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The two nulls mean no qualifier and no injection parameters when looking up AppRepository.
 */
internal object SetUserProfileBadgeUseCaseFactory : Function2<Scope, ParametersHolder, SetUserProfileBadgeUseCase> {
	override fun invoke(scope: Scope, params: ParametersHolder): SetUserProfileBadgeUseCase = SetUserProfileBadgeUseCase(
		scope.get(AppRepository::class, null, null)
	)
}
