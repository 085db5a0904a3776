/*
 * Supplies Koin with a NotificationListViewModel built from six use cases, each fetched from the
 * scope by the type of its named constructor parameter.
 */
package com.lanridor.di

import com.lanridor.ui.notification.NotificationListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationListViewModelFactory : (Scope, ParametersHolder) -> NotificationListViewModel {
    /**
     * A fresh view model is built on each call, while this object itself is a stateless singleton.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): NotificationListViewModel =
        NotificationListViewModel(
            getUserProfileDataUseCase = scope.get(),
            getAllNotificationUseCase = scope.get(),
            readNotificationUseCase = scope.get(),
            deleteNotificationUseCase = scope.get(),
            deleteAllNotificationUseCase = scope.get(),
            setUserProfileBadgeUseCase = scope.get()
        )
}
