/*
 * Creates a new DeleteAllNotificationUseCase on each invoke, resolving its single dependency from
 * the Koin scope by inferred type; params goes unused.
 */
package com.lanridor.di

import com.lanridor.domain.usecase.notification.DeleteAllNotificationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAllNotificationUseCaseFactory :
	(Scope, ParametersHolder) -> DeleteAllNotificationUseCase {

	override fun invoke(scope: Scope, params: ParametersHolder): DeleteAllNotificationUseCase {
		return DeleteAllNotificationUseCase(scope.get())
	}
}
