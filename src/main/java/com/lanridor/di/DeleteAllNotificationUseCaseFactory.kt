package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.notification.DeleteAllNotificationUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAllNotificationUseCaseFactory :
	Function2<Scope, ParametersHolder, DeleteAllNotificationUseCase> {

	/**
	 * Params are unused; the use case receives only the AppRepository fetched from the scope Koin
	 * supplies.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): DeleteAllNotificationUseCase {
		return DeleteAllNotificationUseCase(scope.get(AppRepository::class, null, null))
	}
}
