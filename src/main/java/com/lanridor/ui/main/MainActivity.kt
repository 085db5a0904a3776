/*
 * Hosts the app's navigation graph and decides which screen to open when the app is launched
 * normally, from a notification, from a VIEW link or from an NFC tag. In onCreate it inflates the
 * layout, looks up the NFC adapter and the navigation controller, starts collecting MainViewModel
 * effects, and finally sends InitState. The view model answers with effects that onEffect turns
 * into NFC foreground-dispatch toggles, navigation or an error dialog. On ShowContent the
 * launching intent is inspected: notification extras lead straight to a screen, while a link
 * string or NDEF record is handed back to the view model, which later emits ShowAppLinkScreen.
 */
package com.lanridor.ui.main

import android.app.PendingIntent
import android.content.Intent
import android.content.res.AssetManager
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.heapanalytics.android.Heap
import com.lanridor.R
import com.lanridor.databinding.ActivityMainBinding
import com.lanridor.domain.model.common.link.AppLinkScreen
import com.lanridor.internal.constant.Constants
import com.lanridor.internal.constant.nfcIntentFilters
import com.lanridor.internal.constant.nfcTechLists
import com.lanridor.internal.extension.navigate
import com.lanridor.model.quiz.QuizBundle
import com.lanridor.model.quiz.toJson
import com.lanridor.ui.base.dialog.simple.SimpleDialogFragment
import com.lanridor.ui.desk.MyDeskFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    /**
     * These intent getters re-read the activity's intent on every access instead of caching it.
     * The -1 defaults let the later `>= 0` checks tell a present id from a missing one.
     */
    private val isFromNotification: Boolean
        get() = intent?.getBooleanExtra(Constants.INTENT_KEY_IS_FROM_NOTIFICATION, false) ?: false

    private val notificationId: Int
        get() = intent?.getIntExtra(Constants.INTENT_KEY_NOTIFICATION_ID, -1) ?: -1

    private val notificationSubjectId: Int
        get() = intent?.getIntExtra(Constants.INTENT_KEY_NOTIFICATION_SUBJECT_ID, -1) ?: -1

    private val isShowIncompleteSubject: Boolean
        get() = intent?.getBooleanExtra(Constants.INTENT_KEY_NOTIFICATION_IS_INCOMPLETE_SUBJECTS, false) ?: false

    /**
     * Counts as an app link only when the action is VIEW and data is set, so a VIEW intent with no
     * URI falls through to the next check.
     */
    private val isFromAppLink: Boolean
        get() = intent.action == Intent.ACTION_VIEW && intent.data != null

    private val isFromNfcLink: Boolean
        get() = intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED

    private val viewModel: MainViewModel by viewModel()

    private lateinit var binding: ActivityMainBinding
    private var navigationController: NavController? = null

    private var nfcAdapter: NfcAdapter? = null

    /**
     * The new intent goes only to the view model as an action; setIntent is not called here, so
     * the getters above keep reading the earlier intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.setAction(MainContract.Action.OnNewIntent(intent))
    }

    /**
     * The theme is applied before super.onCreate so the inflated views pick it up. The binding
     * must exist before the navigation controller is looked up, because the nav host is part of
     * that layout. InitState is sent last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppNoActionBarTheme)
        super.onCreate(savedInstanceState)
        initBinding()
        initNfcAdapter()
        initHeap()
        initNavigationController()
        initViewModel()
        initState()
    }

    override fun getAssets(): AssetManager = resources.assets

    private fun initBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initHeap() {
        Heap.init(applicationContext, "YOUR_HEAP_APP_ID")
    }

    private fun initNavigationController() {
        navigationController = Navigation.findNavController(this, R.id.activityMain_fragment_navigationHost)
    }

    /**
     * repeatOnLifecycle runs the collector only while the activity is at least STARTED. It cancels
     * the collector when the activity stops and restarts it on return, so effects are never
     * handled in the stopped state.
     */
    private fun initViewModel(): Job {
        val viewEffect = viewModel.viewEffect
        return lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewEffect.collect { onEffect(it) }
            }
        }
    }

    private fun initState() {
        viewModel.setAction(MainContract.Action.InitState)
    }

    private fun onEffect(effect: MainContract.Effect) {
        when (effect) {
            is MainContract.Effect.EnableScanNfcTag -> enableNfcScanning()
            is MainContract.Effect.DisableScanNfcTag -> disableNfcScanning()

            is MainContract.Effect.ShowContent -> navigateToContent()
            is MainContract.Effect.ShowMyDeskScreen -> navigateToMyDeskScreen()
            is MainContract.Effect.ShowSignInEmailScreen -> navigateToSignInEmailScreen()
            is MainContract.Effect.ShowAppLinkScreen -> navigateToAppLinkScreen(effect.appLinkScreen)

            is MainContract.Effect.ShowError -> showErrorDialog(effect.message)
        }
    }

    /**
     * Intent sources are checked in order: notification, then app link, then NFC, and otherwise My
     * Desk. runCatching swallows any exception, which leaves the current screen unchanged.
     */
    private fun navigateToContent() {
        runCatching {
            when {
                isFromNotification -> checkNotification()
                isFromAppLink -> checkAppLink()
                isFromNfcLink -> checkNfcRecord()
                else -> navigateToMyDeskScreen()
            }
        }
    }

    /**
     * Nothing happens unless a non-negative notification id is present. For example, id 3 with
     * subject 12 opens the topic list for subject 12. Id 3 with no subject but the incomplete flag
     * opens My Desk with that flag in its bundle.
     */
    private fun checkNotification() {
        if (notificationId >= 0) {
            when {
                notificationSubjectId >= 0 -> navigateToTopicListScreen(
                    subjectId = notificationSubjectId,
                    expandedTopicPosition = 1,
                    isOpenFromNotification = true
                )
                isShowIncompleteSubject -> navigateToMyDeskScreen(
                    bundleOf(MyDeskFragment.BUNDLE_KEY_SHOW_INCOMPLETE_SUBJECTS to true)
                )
                else -> navigateToMyDeskScreen()
            }
            // The notification is marked read after whichever branch ran, even if that navigation
            // was dropped.
            viewModel.setAction(MainContract.Action.ReadNotification(notificationId))
        }
    }

    /**
     * The view model resolves the link into an AppLinkScreen. If the intent has no data string,
     * the app opens My Desk instead.
     */
    private fun checkAppLink() {
        intent.dataString?.let { link ->
            viewModel.setAction(MainContract.Action.CheckAppLink(link))
        } ?: navigateToMyDeskScreen()
    }

    // Falls back to My Desk only when the intent carries no NDEF messages at all
    private fun checkNfcRecord() {
        // Each parcel is cast to NdefMessage, and only the first record of the first message is
        // passed on.
        intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)?.also { messages ->
            (messages.map { it as NdefMessage }).firstOrNull()?.records?.firstOrNull()
                ?.let { record ->
                    viewModel.setAction(MainContract.Action.CheckNfcRecord(record))
                }
        } ?: navigateToMyDeskScreen()
    }

    /**
     * The adapter is null on devices without NFC; nfcAdapter then stays null and both scanning
     * methods do nothing.
     */
    private fun initNfcAdapter() {
        runCatching {
            nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        }
    }

    /**
     * Foreground dispatch sends matching tags to this activity while it is in front. SINGLE_TOP
     * makes the tag intent arrive through onNewIntent rather than starting a new instance.
     */
    private fun enableNfcScanning() {
        runCatching {
            nfcAdapter?.let { adapter ->
                val intent = Intent(this, javaClass).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                // From Android S on, a mutability flag is required. FLAG_MUTABLE lets the system
                // add the tag extras to the intent.
                val flags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_MUTABLE else
                        PendingIntent.FLAG_UPDATE_CURRENT
                val pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)
                adapter.enableForegroundDispatch(this, pendingIntent, nfcIntentFilters, nfcTechLists)
            }
        }
    }

    private fun disableNfcScanning() {
        runCatching {
            nfcAdapter?.disableForegroundDispatch(this)
        }
    }

    private fun showErrorDialog(message: String) {
        SimpleDialogFragment.newInstance(
            getString(R.string.oops),
            message,
            getString(R.string.button_ok)
        ).show(supportFragmentManager)
    }

    /**
     * Navigation only happens when the current destination is the home screen. Requests made from
     * any other screen, or made before the controller exists, are silently dropped, and any
     * navigation exception is swallowed.
     */
    private fun safeNavigateFromHomeScreen(actionId: Int, args: Bundle? = null) {
        runCatching {
            val controller = navigationController
            val currentDestination = controller?.currentDestination
            if (controller != null && currentDestination != null) {
                if (currentDestination.id == R.id.homeFragment) {
                    controller.navigate(actionId, args)
                }
            }
        }
    }

    private fun navigateToSignInEmailScreen() {
        safeNavigateFromHomeScreen(R.id.action_homeFragment_to_signInEmailFragment)
    }

    private fun navigateToMyDeskScreen(args: Bundle? = null) {
        safeNavigateFromHomeScreen(R.id.action_homeFragment_to_myDeskFragment, args)
    }

    /**
     * Each AppLinkScreen variant is mapped to its screen with the ids carried by the link.
     */
    private fun navigateToAppLinkScreen(appLinkScreen: AppLinkScreen) {
        when (appLinkScreen) {
            is AppLinkScreen.TopicList -> navigateToTopicListScreen(appLinkScreen.subjectId, appLinkScreen.expandedTopicPosition)
            is AppLinkScreen.StepList -> navigateToStepListScreen(appLinkScreen.topicId, appLinkScreen.stepId)
            is AppLinkScreen.QuizStart -> navigateToQuizStartScreen(appLinkScreen.quizBundle)
            is AppLinkScreen.QuizSubmit -> navigateToQuizSubmitScreen(appLinkScreen.quizId)
        }
    }

    /**
     * Null optional arguments go into the bundle as null values. Only the notification path sets
     * the from-notification flag to true.
     */
    private fun navigateToTopicListScreen(
        subjectId: Int,
        expandedTopicPosition: Int? = null,
        isOpenFromNotification: Boolean? = null
    ) {
        // Popping up to home keeps home directly beneath a screen opened from a link, so the
        // destination is not duplicated.
        navigate(
            R.id.topicListFragment,
            bundle = bundleOf(
                "selected_subject_id" to subjectId,
                "expended_topic_position" to expandedTopicPosition,
                "is_open_from_notification" to isOpenFromNotification
            ),
            popUpToId = R.id.homeFragment
        )
    }

    private fun navigateToStepListScreen(topicId: Int, stepId: Int) {
        navigate(
            R.id.stepListFragment,
            bundle = bundleOf(
                "selected_topic_id" to topicId,
                "selected_step_id" to stepId
            ),
            popUpToId = R.id.homeFragment
        )
    }

    /**
     * The quiz bundle is stored as a JSON string produced by toJson, not as an object.
     */
    private fun navigateToQuizStartScreen(quizBundle: QuizBundle) {
        navigate(
            R.id.startQuizFragment,
            bundle = bundleOf(
                "selected_quiz_bundle" to quizBundle.toJson()
            ),
            popUpToId = R.id.homeFragment
        )
    }

    /**
     * Like the other link targets, this pops back to home so the quiz submit screen sits directly
     * above it.
     */
    private fun navigateToQuizSubmitScreen(quizId: Int) {
        navigate(
            R.id.submitQuizFragment,
            bundle = bundleOf(
                "selected_quiz_id" to quizId
            ),
            popUpToId = R.id.homeFragment
        )
    }
}
