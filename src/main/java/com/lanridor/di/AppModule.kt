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
import com.lanridor.data.resources.ResourcesProvider
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.common.FetchFileUseCase
import com.lanridor.domain.usecase.launch.GetIsFirstTimeLaunchUseCase
import com.lanridor.domain.usecase.launch.SetFirstTimeLaunchUseCase
import com.lanridor.domain.usecase.notification.DeleteAllNotificationUseCase
import com.lanridor.domain.usecase.notification.DeleteNotificationUseCase
import com.lanridor.domain.usecase.notification.GetAllNotificationUseCase
import com.lanridor.domain.usecase.notification.GetUserProfileNotificationSettingsUseCase
import com.lanridor.domain.usecase.notification.ReadNotificationUseCase
import com.lanridor.domain.usecase.notification.SetNotificationDeviceTokenUseCase
import com.lanridor.domain.usecase.notification.SetUserProfileNotificationSettingsUseCase
import com.lanridor.domain.usecase.quiz.CreateAttemptQuizListUseCase
import com.lanridor.domain.usecase.quiz.GetQuizListUseCase
import com.lanridor.domain.usecase.quiz.SubmitQuizListUseCase
import com.lanridor.domain.usecase.search.GetSearchResultUseCase
import com.lanridor.domain.usecase.session.CreateSessionUseCase
import com.lanridor.domain.usecase.session.DeleteSessionUseCase
import com.lanridor.domain.usecase.session.GetSessionUseCase
import com.lanridor.domain.usecase.session.UpdateSessionUseCase
import com.lanridor.domain.usecase.signin.GetAccountListUseCase
import com.lanridor.domain.usecase.steps.GetStepListUseCase
import com.lanridor.domain.usecase.steps.GetStepSafeWebLinkUseCase
import com.lanridor.domain.usecase.steps.SetStepCompleteUseCase
import com.lanridor.domain.usecase.topics.GetSubjectUseCase
import com.lanridor.domain.usecase.user.GetSignOutOfflineDataUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.domain.usecase.user.GetUserProfileTerminologyUseCase
import com.lanridor.domain.usecase.user.SetSignInUserProfileDataUseCase
import com.lanridor.domain.usecase.user.SetSignOutOfflineDataUseCase
import com.lanridor.domain.usecase.user.SetSignOutUserProfileDataUseCase
import com.lanridor.domain.usecase.user.SetUserProfileBadgeUseCase
import com.lanridor.domain.usecase.user.UpdateUserUseCase
import com.lanridor.repository.MyDeskRepository
import com.lanridor.ui.desk.MyDeskViewModel
import com.lanridor.ui.dialog.nfc_pair_tag.NfcPairTagViewModel
import com.lanridor.ui.main.MainRepository
import com.lanridor.ui.main.MainViewModel
import com.lanridor.ui.notification.NotificationListViewModel
import com.lanridor.ui.pdf.PdfViewModel
import com.lanridor.ui.quiz.complete.CompleteQuizViewModel
import com.lanridor.ui.quiz.submit.SubmitQuizViewModel
import com.lanridor.ui.search.SearchResultViewModel
import com.lanridor.ui.signin.SignInViewModel
import com.lanridor.ui.steps.StepListViewModel
import com.lanridor.ui.topics.TopicListViewModel
import com.lanridor.ui.user.detail.UserDetailViewModel
import com.lanridor.ui.user.main.UserMainViewModel
import com.lanridor.ui.welcome.WelcomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every definition but the view models is a single: one instance per Koin container, created on
 * first request and then shared by all callers.
 */
object AppModule {

    private val dispatcherModule = module {
        single { DispatcherProvider() }
    }

    private val resourcesModule = module {
        // androidContext() throws unless Koin was started with an Android context.
        single { ResourcesProvider(androidContext()) }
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
        // Registered under the AppRepository interface only, so callers must request
        // AppRepository, not AppRepositoryImpl.
        single<AppRepository> { AppRepositoryImpl(get(), get()) }
        single { MainRepository(get(), get()) }
        single { MyDeskRepository(get()) }
    }

    /**
     * Each use case is one shared instance built on first request; a get() whose type no loaded
     * module registers fails then, not at startup. Each use case is registered with single, so the
     * container builds one instance on first request and hands that same instance to every later
     * caller; a use case therefore must not keep per-caller state. Definitions are lazy, so no
     * constructor here runs until something asks for that type.
     */
    private val useCaseModule = module {
        // Each get() resolves the repository from the constructor parameter's type, looking across
        // all modules loaded with this one. If no module provides that repository, Koin only fails
        // when this use case is first requested, not when the module loads. The named arguments
        // bind to the constructor's parameter names, so renaming a parameter breaks compilation on
        // this line. Use cases with a *UseCaseFactory are built by that factory.
        single<GetIsFirstTimeLaunchUseCase> { GetIsFirstTimeLaunchUseCase(appRepository = get()) }
        single<SetFirstTimeLaunchUseCase> { SetFirstTimeLaunchUseCase(appRepository = get()) }
        single<GetUserProfileDataUseCase> { GetUserProfileDataUseCaseFactory(this, it) }
        single<SetSignInUserProfileDataUseCase> { SetSignInUserProfileDataUseCaseFactory(this, it) }
        single<GetUserProfileTerminologyUseCase> { GetUserProfileTerminologyUseCaseFactory(this, it) }
        single<SetUserProfileBadgeUseCase> { SetUserProfileBadgeUseCaseFactory(this, it) }
        single<SetSignOutUserProfileDataUseCase> { SetSignOutUserProfileDataUseCaseFactory(this, it) }
        single<SetSignOutOfflineDataUseCase> { SetSignOutOfflineDataUseCaseFactory(this, it) }
        single<GetSignOutOfflineDataUseCase> { GetSignOutOfflineDataUseCaseFactory(this, it) }
        single<SetNotificationDeviceTokenUseCase> { SetNotificationDeviceTokenUseCase(appRepository = get()) }
        single<SetUserProfileNotificationSettingsUseCase> { SetUserProfileNotificationSettingsUseCase(appRepository = get()) }
        single<GetUserProfileNotificationSettingsUseCase> { GetUserProfileNotificationSettingsUseCase(appRepository = get()) }
        single<GetAccountListUseCase> { GetAccountListUseCase(appRepository = get()) }
        single<CreateSessionUseCase> { CreateSessionUseCase(appRepository = get()) }
        single<GetSessionUseCase> { GetSessionUseCase(appRepository = get()) }
        single<UpdateSessionUseCase> { UpdateSessionUseCase(appRepository = get()) }
        single<DeleteSessionUseCase> { DeleteSessionUseCase(appRepository = get()) }
        single<UpdateUserUseCase> { UpdateUserUseCase(appRepository = get()) }
        single<GetSearchResultUseCase> { GetSearchResultUseCase(appRepository = get()) }
        single<GetSubjectUseCase> { GetSubjectUseCaseFactory(this, it) }
        single<GetStepListUseCase> { GetStepListUseCaseFactory(this, it) }
        single<SetStepCompleteUseCase> { SetStepCompleteUseCaseFactory(this, it) }
        single<GetStepSafeWebLinkUseCase> { GetStepSafeWebLinkUseCaseFactory(this, it) }
        single<GetQuizListUseCase> { GetQuizListUseCaseFactory(this, it) }
        single<CreateAttemptQuizListUseCase> { CreateAttemptQuizListUseCaseFactory(this, it) }
        single<SubmitQuizListUseCase> { SubmitQuizListUseCaseFactory(this, it) }
        single<GetAllNotificationUseCase> { GetAllNotificationUseCaseFactory(this, it) }
        single<ReadNotificationUseCase> { ReadNotificationUseCaseFactory(this, it) }
        single<DeleteNotificationUseCase> { DeleteNotificationUseCaseFactory(this, it) }
        single<DeleteAllNotificationUseCase> { DeleteAllNotificationUseCaseFactory(this, it) }
        single<FetchFileUseCase> { FetchFileUseCaseFactory(this, it) }
    }

    /**
     * Each entry is a Koin viewModel definition, so the instance lives in the caller's
     * ViewModelStore and its factory runs only when that store has none yet. Parameters passed on
     * later lookups go unused.
     */
    private val viewModelModule = module {
        // Each factory receives the definition scope and the caller's ParametersHolder, so a
        // screen can pass values through parametersOf.
        viewModel<MainViewModel> {
            MainViewModelFactory(this, it)
        }
        viewModel<SignInViewModel> {
            SignInViewModelFactory(this, it)
        }
        viewModel<WelcomeViewModel> {
            WelcomeViewModelFactory(this, it)
        }
        viewModel<MyDeskViewModel> {
            MyDeskViewModelFactory(this, it)
        }
        viewModel<StepListViewModel> {
            StepListViewModelFactory(this, it)
        }
        viewModel<TopicListViewModel> {
            TopicListViewModelFactory(this, it)
        }
        viewModel<PdfViewModel> {
            PdfViewModelFactory(this, it)
        }
        // Built inline with get(), so any caller parameters are ignored. A use case with no
        // definition fails only when this ViewModel is first requested.
        viewModel {
            CompleteQuizViewModel(
                get<GetUserProfileDataUseCase>(),
                get<GetUserProfileTerminologyUseCase>(),
                get<SubmitQuizListUseCase>()
            )
        }
        viewModel {
            SubmitQuizViewModel(
                get<GetUserProfileDataUseCase>(),
                get<CreateAttemptQuizListUseCase>()
            )
        }
        viewModel<SearchResultViewModel> {
            SearchResultViewModelFactory(this, it)
        }
        viewModel<UserMainViewModel> {
            UserMainViewModelFactory(this, it)
        }
        viewModel<UserDetailViewModel> {
            UserDetailViewModelFactory(this, it)
        }
        viewModel<NotificationListViewModel> {
            NotificationListViewModelFactory(this, it)
        }
        viewModel<NfcPairTagViewModel> {
            NfcPairTagViewModelFactory(this, it)
        }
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
