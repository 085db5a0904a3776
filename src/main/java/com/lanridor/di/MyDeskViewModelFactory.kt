/*
 * Creates a MyDeskViewModel for Koin, passing the scope's Android context plus ten dependencies
 * that the scope resolves by the type each named constructor parameter expects.
 */
package com.lanridor.di

import com.lanridor.ui.desk.MyDeskViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyDeskViewModelFactory : (Scope, ParametersHolder) -> MyDeskViewModel {
    /**
     * scope.androidContext() only works once the Android context has been registered with Koin at
     * startup; otherwise it throws, as get does when no definition matches a type.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MyDeskViewModel =
        MyDeskViewModel(
            context = scope.androidContext(),
            myDeskRepository = scope.get(),
            preferencesService = scope.get(),
            getUserProfileDataUseCase = scope.get(),
            setNotificationDeviceTokenUseCase = scope.get(),
            setUserProfileNotificationSettingsUseCase = scope.get(),
            getSessionUseCase = scope.get(),
            updateSessionUseCase = scope.get(),
            deleteSessionUseCase = scope.get(),
            getSignOutOfflineDataUseCase = scope.get(),
            setSignOutOfflineDataUseCase = scope.get()
        )
}
