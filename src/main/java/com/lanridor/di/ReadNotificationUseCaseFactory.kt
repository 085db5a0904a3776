/*
 * Creates ReadNotificationUseCase, filling its one argument through scope.get() by inferred type;
 * a missing definition makes Koin throw.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.notification.ReadNotificationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReadNotificationUseCaseFactory : (Scope, ParametersHolder) -> ReadNotificationUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): ReadNotificationUseCase = ReadNotificationUseCase(
		scope.get()
	)
}
