package com.lanridor.di

import com.lanridor.data.AppRepositoryImpl
import com.lanridor.data.dispatcher.DispatcherProvider
import com.lanridor.data.network.NetworkDataSource
import com.lanridor.data.network.NetworkDataSourceImpl
import com.lanridor.data.network.interceptor.ConnectionStateInterceptor
import com.lanridor.data.network.interceptor.ConnectionStateInterceptorImpl
import com.lanridor.data.network.service.NetworkService
import com.lanridor.data.preferences.PreferencesDataSource
import com.lanridor.data.preferences.PreferencesDataSourceImpl
import com.lanridor.data.preferences.service.PreferencesService
import com.lanridor.data.preferences.service.PreferencesServiceImpl
import com.lanridor.domain.repository.AppRepository
import com.lanridor.repository.MyDeskRepository
import com.lanridor.ui.main.MainRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every definition is a single: one instance per Koin container, created on first request and then
 * shared by all callers.
 */
object AppModule {

    private val dispatcherModule = module {
        single { DispatcherProvider() }
    }

    private val resourcesModule = module {
    }

    private val preferencesModule = module {
        // androidContext() resolves only if startKoin registered a context; otherwise building
        // this definition throws.
        single<PreferencesService> { PreferencesServiceImpl(androidContext()) }
        single<PreferencesDataSource> { PreferencesDataSourceImpl(get()) }
    }

    private val networkModule = module {
        single<ConnectionStateInterceptor> { ConnectionStateInterceptorImpl(androidContext()) }
        single { NetworkService(get()) }
        single<NetworkDataSource> { NetworkDataSourceImpl(get()) }
    }

    private val repositoryModule = module {
        // Each get() is resolved by parameter type when first requested, so dependencies may live
        // in any loaded module, regardless of list order.
        single<AppRepository> { AppRepositoryImpl(get(), get()) }
        single { MainRepository(get(), get()) }
        single { MyDeskRepository(get()) }
    }

    private val useCaseModule = module {

    }

    private val viewModelModule = module {

    }

    /**
     * Each access builds a new list holding the same module objects.
     */
    val modules: List<Module>
        get() = listOf(
            dispatcherModule,
            resourcesModule,
            preferencesModule,
            networkModule,
            repositoryModule,
            useCaseModule,
            viewModelModule
        )
}
