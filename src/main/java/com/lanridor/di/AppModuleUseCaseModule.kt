package com.lanridor.di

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
import org.koin.dsl.module

/**
 * Holds only the use-case definitions. They take effect once this module is passed to Koin's
 * startup along with modules that provide the repositories.
 */
object AppModule {
	/**
	 * Each use case is registered with single, so the container builds one instance on first
	 * request and hands that same instance to every later caller; a use case therefore must not
	 * keep per-caller state. Definitions are lazy, so no constructor here runs until something
	 * asks for that type.
	 */
	val useCaseModule = module {
		// Each get() resolves the repository from the constructor parameter's type, looking across
		// all modules loaded with this one. If no module provides that repository, Koin only fails
		// when this use case is first requested, not when the module loads. The named arguments
		// bind to the constructor's parameter names, so renaming a parameter breaks compilation on
		// this line.
		single<GetIsFirstTimeLaunchUseCase> { GetIsFirstTimeLaunchUseCase(launchPrefRepository = get()) }
		single<SetFirstTimeLaunchUseCase> { SetFirstTimeLaunchUseCase(launchPrefRepository = get()) }
		single<GetUserProfileDataUseCase> { GetUserProfileDataUseCase(userProfileRepository = get()) }
		single<SetSignInUserProfileDataUseCase> { SetSignInUserProfileDataUseCase(userProfileRepository = get()) }
		single<GetUserProfileTerminologyUseCase> { GetUserProfileTerminologyUseCase(userProfileRepository = get()) }
		single<SetUserProfileBadgeUseCase> { SetUserProfileBadgeUseCase(userProfileRepository = get()) }
		single<SetSignOutUserProfileDataUseCase> { SetSignOutUserProfileDataUseCase(userProfileRepository = get()) }
		single<SetSignOutOfflineDataUseCase> { SetSignOutOfflineDataUseCase(userProfileRepository = get()) }
		single<GetSignOutOfflineDataUseCase> { GetSignOutOfflineDataUseCase(userProfileRepository = get()) }
		single<SetNotificationDeviceTokenUseCase> { SetNotificationDeviceTokenUseCase(userProfileRepository = get()) }
		single<SetUserProfileNotificationSettingsUseCase> { SetUserProfileNotificationSettingsUseCase(userProfileRepository = get()) }
		single<GetUserProfileNotificationSettingsUseCase> { GetUserProfileNotificationSettingsUseCase(userProfileRepository = get()) }
		single<GetAccountListUseCase> { GetAccountListUseCase(signInRepository = get()) }
		single<CreateSessionUseCase> { CreateSessionUseCase(sessionRepository = get()) }
		single<GetSessionUseCase> { GetSessionUseCase(sessionRepository = get()) }
		single<UpdateSessionUseCase> { UpdateSessionUseCase(sessionRepository = get()) }
		single<DeleteSessionUseCase> { DeleteSessionUseCase(sessionRepository = get()) }
		single<UpdateUserUseCase> { UpdateUserUseCase(sessionRepository = get()) }
		single<GetSearchResultUseCase> { GetSearchResultUseCase(searchRepository = get()) }
		single<GetSubjectUseCase> { GetSubjectUseCase(topicsRepository = get()) }
		single<GetStepListUseCase> { GetStepListUseCase(topicsRepository = get()) }
		single<SetStepCompleteUseCase> { SetStepCompleteUseCase(topicsRepository = get()) }
		single<GetStepSafeWebLinkUseCase> { GetStepSafeWebLinkUseCase(topicsRepository = get()) }
		single<GetQuizListUseCase> { GetQuizListUseCase(quizRepository = get()) }
		single<CreateAttemptQuizListUseCase> { CreateAttemptQuizListUseCase(quizRepository = get()) }
		single<SubmitQuizListUseCase> { SubmitQuizListUseCase(quizRepository = get()) }
		single<GetAllNotificationUseCase> { GetAllNotificationUseCase(notificationRepository = get()) }
		single<ReadNotificationUseCase> { ReadNotificationUseCase(notificationRepository = get()) }
		single<DeleteNotificationUseCase> { DeleteNotificationUseCase(notificationRepository = get()) }
		single<DeleteAllNotificationUseCase> { DeleteAllNotificationUseCase(notificationRepository = get()) }
		single<FetchFileUseCase> { FetchFileUseCase(commonRepository = get()) }
	}
}
