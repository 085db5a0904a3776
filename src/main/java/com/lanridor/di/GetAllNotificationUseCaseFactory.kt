package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.notification.GetAllNotificationUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllNotificationUseCaseFactory : Function2<Scope, ParametersHolder, GetAllNotificationUseCase> {
	/**
	 * Lookup uses no qualifier, so a second AppRepository binding would need a qualifier to be
	 * picked here.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): GetAllNotificationUseCase = GetAllNotificationUseCase(
		scope.get(AppRepository::class, null, null)
	)
}
