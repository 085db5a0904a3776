/*
 * Builds GetAllNotificationUseCase from a single scope lookup by inferred type; Koin throws if
 * that type has no definition.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.notification.GetAllNotificationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllNotificationUseCaseFactory : (Scope, ParametersHolder) -> GetAllNotificationUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): GetAllNotificationUseCase = GetAllNotificationUseCase(
		scope.get()
	)
}
