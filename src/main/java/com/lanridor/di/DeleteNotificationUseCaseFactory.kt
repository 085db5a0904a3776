package com.lanridor.di

import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.notification.DeleteNotificationUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteNotificationUseCaseFactory : Function2<Scope, ParametersHolder, DeleteNotificationUseCase> {
	/**
	 * If AppRepository cannot be resolved, Koin throws and DeleteNotificationUseCase is never
	 * created.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): DeleteNotificationUseCase = DeleteNotificationUseCase(
		scope.get(AppRepository::class, null, null)
	)
}
