/*
 * Constructs DeleteNotificationUseCase from one dependency looked up in the Koin scope by type,
 * with no qualifier and params left unread.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.notification.DeleteNotificationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteNotificationUseCaseFactory : (Scope, ParametersHolder) -> DeleteNotificationUseCase {
	override fun invoke(scope: Scope, params: ParametersHolder): DeleteNotificationUseCase = DeleteNotificationUseCase(
		scope.get()
	)
}
