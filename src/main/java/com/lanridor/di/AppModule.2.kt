package com.lanridor.di

import com.lanridor.domain.usecase.quiz.CreateAttemptQuizListUseCase
import com.lanridor.domain.usecase.quiz.SubmitQuizListUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.domain.usecase.user.GetUserProfileTerminologyUseCase
import com.lanridor.ui.desk.MyDeskViewModel
import com.lanridor.ui.dialog.nfc_pair_tag.NfcPairTagViewModel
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each entry is a Koin viewModel definition, so the instance lives in the caller's ViewModelStore
 * and its factory runs only when that store has none yet. Parameters passed on later lookups go
 * unused.
 */
internal val viewModelModule = module {
    // Each helper receives the definition scope as koin and the caller's ParametersHolder as
    // params, so a screen can pass values through parametersOf.
    viewModel<MainViewModel> {
        createMainViewModel(koin = this, params = it)
    }
    viewModel<SignInViewModel> {
        createSignInViewModel(koin = this, params = it)
    }
    viewModel<WelcomeViewModel> {
        createWelcomeViewModel(koin = this, params = it)
    }
    viewModel<MyDeskViewModel> {
        createMyDeskViewModel(koin = this, params = it)
    }
    viewModel<StepListViewModel> {
        createStepListViewModel(koin = this, params = it)
    }
    viewModel<TopicListViewModel> {
        createTopicListViewModel(koin = this, params = it)
    }
    viewModel<PdfViewModel> {
        createPdfViewModel(koin = this, params = it)
    }
    // Built inline with get(), so any caller parameters are ignored. A use case with no definition
    // fails only when this ViewModel is first requested.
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
        createSearchResultViewModel(koin = this, params = it)
    }
    viewModel<UserMainViewModel> {
        createUserMainViewModel(koin = this, params = it)
    }
    viewModel<UserDetailViewModel> {
        createUserDetailViewModel(koin = this, params = it)
    }
    viewModel<NotificationListViewModel> {
        createNotificationListViewModel(koin = this, params = it)
    }
    viewModel<NfcPairTagViewModel> {
        createNfcPairTagViewModel(koin = this, params = it)
    }
}
