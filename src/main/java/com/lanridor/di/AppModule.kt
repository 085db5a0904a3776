package com.lanridor.di

import com.lanridor.data.resources.ResourcesProvider
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.launch.GetIsFirstTimeLaunchUseCase
import com.lanridor.domain.usecase.launch.SetFirstTimeLaunchUseCase
import com.lanridor.domain.usecase.notification.GetUserProfileNotificationSettingsUseCase
import com.lanridor.domain.usecase.notification.SetNotificationDeviceTokenUseCase
import com.lanridor.domain.usecase.notification.SetUserProfileNotificationSettingsUseCase
import com.lanridor.domain.usecase.search.GetSearchResultUseCase
import com.lanridor.domain.usecase.session.CreateSessionUseCase
import com.lanridor.domain.usecase.session.DeleteSessionUseCase
import com.lanridor.domain.usecase.session.GetSessionUseCase
import com.lanridor.domain.usecase.session.UpdateSessionUseCase
import com.lanridor.domain.usecase.signin.GetAccountListUseCase
import com.lanridor.domain.usecase.user.UpdateUserUseCase
import com.lanridor.repository.MyDeskRepository
import com.lanridor.ui.main.MainRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object AppModule {

    val repositoryModule = module {
        // Registered under the AppRepository interface only, so callers must request
        // AppRepository, not AppRepositoryImpl.
        single<AppRepository> { AppRepositoryImpl(get()) }
        // androidContext() throws unless Koin was started with an Android context; the same holds
        // for ResourcesProvider.
        single { MainRepository(get(), get(), androidContext(), get()) }
        single { MyDeskRepository(get()) }
    }

    val resourcesModule = module {
        single { ResourcesProvider(androidContext()) }
    }

    /**
     * Each use case is one shared instance built on first request; a get() whose type no loaded
     * module registers fails then, not at startup.
     */
    val useCaseModule = module {
        single { GetIsFirstTimeLaunchUseCase(get()) }
        single { SetFirstTimeLaunchUseCase(get()) }
        single { SetNotificationDeviceTokenUseCase(get()) }
        single { SetUserProfileNotificationSettingsUseCase(get()) }
        single { GetUserProfileNotificationSettingsUseCase(get()) }
        single { GetAccountListUseCase(get()) }
        single { CreateSessionUseCase(get()) }
        single { GetSessionUseCase(get()) }
        single { UpdateSessionUseCase(get()) }
        single { DeleteSessionUseCase(get()) }
        single { UpdateUserUseCase(get()) }
        single { GetSearchResultUseCase(get()) }
    }
}
