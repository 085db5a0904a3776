/*
 * Handles the main screen's actions: it decides between sign-in and content from the stored token,
 * and marks notifications read. It also turns app links and NFC tag URIs into navigation effects.
 * Link handling flows from checkAppLink to one loader per link kind, which fetches the target
 * through MainRepository on the IO dispatcher. A successful fetch emits ShowAppLinkScreen with the
 * matching destination. Any other result falls back to ShowMyDeskScreen, and a not-authorized
 * error is raised only when the device is online.
 */
package com.lanridor.ui.main

import android.content.Intent
import android.nfc.NdefRecord
import androidx.lifecycle.viewModelScope
import com.lanridor.R
import com.lanridor.data.dispatcher.DispatcherProvider
import com.lanridor.data.preferences.PreferencesDataSource
import com.lanridor.data.resources.ResourcesProvider
import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.common.link.AppLinkScreen.QuizStart
import com.lanridor.domain.model.common.link.AppLinkScreen.QuizSubmit
import com.lanridor.domain.model.common.link.AppLinkScreen.StepList
import com.lanridor.domain.model.common.link.AppLinkScreen.TopicList
import com.lanridor.domain.model.common.link.AppLinkType
import com.lanridor.domain.model.network.notification.body.NotificationReadBody
import com.lanridor.domain.model.network.quiz.get.toQuizBundle
import com.lanridor.domain.usecase.notification.ReadNotificationUseCase
import com.lanridor.internal.error.ErrorMessage
import com.lanridor.internal.extension.isOnline
import com.lanridor.internal.extension.toAppLinkType
import com.lanridor.internal.helper.status.StatusHelper
import com.lanridor.internal.helper.status.StatusQuiz
import com.lanridor.ui.base.viewmodel.BaseViewModel
import com.lanridor.ui.main.MainContract.Action
import com.lanridor.ui.main.MainContract.Effect
import com.lanridor.ui.main.MainContract.Effect.DisableScanNfcTag
import com.lanridor.ui.main.MainContract.Effect.EnableScanNfcTag
import com.lanridor.ui.main.MainContract.Effect.ShowAppLinkScreen
import com.lanridor.ui.main.MainContract.Effect.ShowContent
import com.lanridor.ui.main.MainContract.Effect.ShowError
import com.lanridor.ui.main.MainContract.Effect.ShowMyDeskScreen
import com.lanridor.ui.main.MainContract.Effect.ShowSignInEmailScreen
import com.lanridor.ui.main.MainContract.State
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val dispatcher: DispatcherProvider,
    private val resources: ResourcesProvider,
    private val repository: MainRepository,
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val preferences: PreferencesDataSource
) : BaseViewModel<Action, State, Effect>() {

    override fun setInitialState() = State()

    /**
     * Every action maps to one handler. The two NFC scan actions just forward the same-named
     * effect so the screen can toggle tag scanning.
     */
    override fun setAction(action: Action) {
        when (action) {
            Action.InitState -> checkUserSignIn()
            is Action.OnNewIntent -> setNewIntent(action.newIntent)
            Action.EnableScanNfcTag -> setEffect { EnableScanNfcTag }
            Action.DisableScanNfcTag -> setEffect { DisableScanNfcTag }
            is Action.ReadNotification -> readNotification(action.id)
            is Action.CheckAppLink -> checkAppLink(action.link)
            is Action.CheckNfcRecord -> checkNfcRecord(action.record)
        }
    }

    /**
     * Errors reported through the base class surface as a ShowError effect carrying the message
     * text.
     */
    override fun onHandleError(error: ErrorMessage) {
        setEffect { ShowError(error.message) }
    }

    /**
     * Stores the latest intent in state rather than acting on it here, so whoever observes state
     * decides how to handle it.
     */
    private fun setNewIntent(intent: Intent?) {
        setState { copy(newIntent = intent) }
    }

    private fun checkUserSignIn() = viewModelScope.launch {
        // An empty stored token counts as signed out, so ShowSignInEmailScreen is emitted; any
        // non-empty token leads to ShowContent.
        val effect = if (preferences.getUserProfileData().token.isEmpty()) {
            ShowSignInEmailScreen
        } else {
            ShowContent
        }
        setEffect { effect }
    }

    /**
     * Reads the stored email and token on the IO dispatcher and passes them, with the notification
     * id, to the read-notification use case.
     */
    private fun readNotification(notificationId: Int) = viewModelScope.launch {
        withContext(dispatcher.io) {
            preferences.getUserProfileData().let {
                ReadNotificationUseCase.Params(
                    email = it.email,
                    token = it.token,
                    notificationId = notificationId,
                    notificationReadBody = NotificationReadBody(false)
                ).let { params ->
                    readNotificationUseCase(params)
                }
            }
        }
    }

    private fun checkAppLink(link: String) {
        // A link that parses to none of the four known kinds, including an unrecognized one, sends
        // the user to My Desk without a network call.
        when (val appLink = link.toAppLinkType()) {
            is AppLinkType.SubjectLink -> checkAppLinkSubject(appLink.subjectId)
            is AppLinkType.TopicLink -> checkAppLinkTopic(appLink.topicId)
            is AppLinkType.StepLink -> checkAppLinkStep(appLink.stepId)
            is AppLinkType.QuizLink -> checkAppLinkQuiz(appLink.quizId)
            else -> setEffect { ShowMyDeskScreen }
        }
    }

    private fun checkAppLinkSubject(subjectId: Int) = viewModelScope.launch {
        withContext(dispatcher.io) {
            val result = repository.getSubject(subjectId)
            // A subject link opens the topic list keyed by the subject id returned from the
            // server, not the id parsed from the link.
            val effect = when (result) {
                is ResultWrapper.Success -> ShowAppLinkScreen(
                    TopicList(result.data.id)
                )

                else -> {
                    onErrorNotAuthorizedToPerformAction()
                    ShowMyDeskScreen
                }
            }
            setEffect { effect }
        }
    }

    private fun checkAppLinkTopic(topicId: Int) = viewModelScope.launch {
        withContext(dispatcher.io) {
            val result = repository.getTopic(topicId)
            // For a topic, the list opens at the topic's curriculum and scrolls to its position,
            // e.g. curriculumId 7 and position 3 give TopicList(7, 3).
            val effect = when (result) {
                is ResultWrapper.Success -> ShowAppLinkScreen(
                    TopicList(result.data.curriculumId, result.data.position)
                )

                else -> {
                    onErrorNotAuthorizedToPerformAction()
                    ShowMyDeskScreen
                }
            }
            setEffect { effect }
        }
    }

    private fun checkAppLinkStep(stepId: Int) = viewModelScope.launch {
        withContext(dispatcher.io) {
            val result = repository.getStep(stepId)
            // StepList needs both the owning course id and the step id, both taken from the
            // fetched step.
            val effect = when (result) {
                is ResultWrapper.Success -> ShowAppLinkScreen(
                    StepList(result.data.courseId, result.data.id)
                )

                else -> {
                    onErrorNotAuthorizedToPerformAction()
                    ShowMyDeskScreen
                }
            }
            setEffect { effect }
        }
    }

    private fun checkAppLinkQuiz(id: Int) = viewModelScope.launch {
        withContext(dispatcher.io) {
            val result = repository.getQuiz(id)
            val effect = when (result) {
                is ResultWrapper.Success -> {
                    // A quiz already in progress opens the submit screen for the id from the link.
                    // Every other status opens the start screen with a bundle built from the
                    // fetched quiz.
                    when (StatusHelper.getQuizStatus(result.data.completionStatus)) {
                        is StatusQuiz.InProgress -> {
                            ShowAppLinkScreen(
                                QuizSubmit(id)
                            )
                        }

                        else -> ShowAppLinkScreen(
                            QuizStart(result.data.toQuizBundle())
                        )
                    }
                }

                else -> {
                    onErrorNotAuthorizedToPerformAction()
                    ShowMyDeskScreen
                }
            }
            setEffect { effect }
        }
    }

    private fun checkNfcRecord(record: NdefRecord) = launch {
        // toUri returns null for records that cannot be read as a URI; such tags are ignored.
        // Otherwise the URI string goes through the same path as a typed app link.
        record.toUri()?.let {
            checkAppLink(it.toString())
        }
    }

    /**
     * Offline, a failed fetch is treated as a connectivity problem and no error is shown, so the
     * user only lands on My Desk. Online, the failure is reported as not authorized.
     */
    private fun onErrorNotAuthorizedToPerformAction() {
        if (resources.getContext().isOnline()) {
            onHandleError(
                ErrorMessage.NotAuthorizedToPerformActionError(
                    resources.getString(R.string.message_notAuthorizedToPerformAction)
                )
            )
        }
    }

}
