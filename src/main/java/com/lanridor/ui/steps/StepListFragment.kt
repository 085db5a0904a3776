/*
 * Shows one topic's steps as a collapsible step list above the selected step's HTML content, with
 * a bottom bar offering previous, next, mark-completed or back-to-topic depending on the step's
 * position, its completion and whether the topic is a reference topic. Data comes from the shared
 * view model's LiveData: a step-list response rebuilds the list items, loads the selected step
 * into the WebView, and then recomputes the bottom bar. Marking a step complete sets a flag, the
 * view model's completion result triggers a refetch, and the redraw after that refetch uses the
 * flag to advance to another step or leave the screen. Link taps inside the content are
 * intercepted and routed by media format to image, PDF or external handlers, and the WebView's
 * full-screen video is swapped into a separate holder. Back navigation reads flags from the
 * fragment arguments to choose which topic-list route to take.
 */
package com.lanridor.ui.steps

import android.animation.Animator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanridor.R
import com.lanridor.databinding.FragmentStepListBinding
import com.lanridor.domain.model.network.step.body.Step
import com.lanridor.domain.model.network.step.body.StepListResponse
import com.lanridor.domain.model.preferences.UserProfileTerminology
import com.lanridor.internal.extension.back
import com.lanridor.internal.extension.convertToMobileHtml
import com.lanridor.internal.extension.openUrl
import com.lanridor.internal.extension.setFadeTransition
import com.lanridor.internal.extension.showAlertDialog
import com.lanridor.internal.glide.GlideApp
import com.lanridor.internal.helper.date.ParseDateHelper
import com.lanridor.internal.helper.media.ParseUrlMediaFormatHelper
import com.lanridor.ui.dialog.nfc_pair_tag.NfcPairTagDialogFragment
import com.lanridor.ui.image.ImageActivity
import com.lanridor.ui.main.MainActivity
import com.lanridor.ui.pdf.PdfActivity
import com.lanridor.ui.steps.adapter.ItemStep
import com.lanridor.ui.steps.adapter.ItemTopic
import com.lanridor.ui.steps.botom_sheet.StepListBottomSheetDialogFragment
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class StepListFragment : Fragment() {

    /**
     * Created lazily through Koin's getSharedViewModel, so it is shared with the host activity
     * rather than owned by this fragment; NONE skips synchronization because it is only touched
     * from main-thread callbacks.
     */
    private val stepListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<StepListViewModel>()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the getter throws outside that window,
     * so late WebView and animation callbacks check _binding before touching views.
     */
    private var _binding: FragmentStepListBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned by showStepContent; updateCurrentStepList reads it, so steps can only be selected
     * after the first non-empty response.
     */
    private lateinit var topicExpandableGroup: ExpandableGroup
    private lateinit var stepSection: Section
    private lateinit var stepListGroupAdapter: GroupieAdapter
    private lateinit var stepListWebViewClient: WebViewClient

    /**
     * Steps of the loaded topic in response order; currentStepPosition indexes into it, and the
     * navigation click listeners need it to be set by showStepContent first.
     */
    private lateinit var currentStepList: List<Step>
    /**
     * Item rows built one per step in the same order as currentStepList; cleared before each
     * response is shown so rows never pile up.
     */
    private val currentItemStepList = arrayListOf<ItemStep>()

    /**
     * The current* ids and positions use -1 as "not set yet"; topic and step ids are read from the
     * arguments only while they are still -1, so a refresh or a refetch after completion keeps the
     * step the user moved to.
     */
    private var currentSubjectId = -1
    private var currentTopicPosition = -1
    private var currentTopicId = -1
    private var currentStepId = -1
    private var currentStepPosition = -1
    /**
     * Updated on every step change; the bottom sheet actions read it for the NFC dialog and the
     * external-link request.
     */
    internal var currentStepWebLink = ""
    /**
     * Scroll offset saved when full-screen video starts and restored after the exit fade, then
     * reset to 0.
     */
    internal var currentScrollViewPosition = 0

    /**
     * Reference topics never show mark-completed; updateBottomNavigation offers plain next/back
     * instead.
     */
    private var isCurrentTopicReference = false
    /**
     * Set when mark-completed is tapped and consumed by checkMarkCompletedState on the first
     * redraw after the refetch; cleared on errors or a false completion result so a later reload
     * does not auto-advance.
     */
    private var isMarkCompletedButtonClicked = false

    /**
     * The view the WebView hands over for full-screen playback, kept so onHideCustomView can
     * remove the same view from the holder.
     */
    private var currentFullScreenVideoView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStepListBinding.inflate(inflater, container, false)

        // The host is assumed to be MainActivity; any other host makes this cast throw.
        val mainActivity = activity as MainActivity
        mainActivity.setSupportActionBar(binding.fragmentStepListToolbar)
        // Needed so onOptionsItemSelected receives the toolbar's home (up) button.
        setHasOptionsMenu(true)
        mainActivity.apply {
            supportActionBar?.apply {
                // The action bar's own title stays hidden; setToolbarTitle writes the title
                // straight to the toolbar view.
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        initCustomBackNavigation()

        setStepListViewModelSubscribes()
        stepListViewModel.fetchUserProfileTerminology()
        // The fetch can run before initRecyclerView because LiveData delivers to an observer only
        // once the view lifecycle is at least STARTED, which happens after onViewCreated returns,
        // so the adapter exists by the time the response arrives.
        getTopicWithStepList()
        initUserProfile()
        initRecyclerView()
        initWebView()
        initSwipeRefreshLayout()

        binding.apply {
            fragmentStepListImageViewViewInBrowserIcon.setOnClickListener {
                // The first callback opens the NFC pairing dialog for the current link; the second
                // asks the view model for a safe link, whose result arrives in the stepSafeWebLink
                // observers.
                StepListBottomSheetDialogFragment.newInstance(
                    {
                        NfcPairTagDialogFragment
                            .newInstance(currentStepWebLink)
                            .show(parentFragmentManager, null)
                    },
                    {
                        // With an empty link nothing is requested; otherwise the progress bar
                        // stays visible until stepSafeWebLink or stepSafeWebLinkError hides it.
                        if (currentStepWebLink.isNotEmpty()) {
                            visibilityLoadingGroup(View.VISIBLE)
                            stepListViewModel.getStepSafeWebLink(currentStepWebLink)
                        }
                    }
                ).show(parentFragmentManager, null)
            }
            fragmentStepListFrameLayoutNextStep.setOnClickListener {
                // On the last step with unfinished steps left, Next wraps to the first step, e.g.
                // 4 steps at position 3 with step 1 unfinished goes to index 0.
                // updateBottomNavigation shows Next on the last step only in that case, so the
                // else branch only runs for earlier positions.
                val nonCompletedStep = currentStepList.filter { !it.completed }

                if (currentStepPosition == currentStepList.size - 1 && nonCompletedStep.isNotEmpty()) {
                    updateCurrentStepList(currentStepList[0].id)
                } else {
                    updateCurrentStepList(currentStepList[currentStepPosition + 1].id)
                }
            }
            fragmentStepListFrameLayoutPreviousStep.setOnClickListener {
                // Previous is shown only at positions 1 and above, so the index never drops below
                // 0.
                updateCurrentStepList(currentStepList[currentStepPosition - 1].id)
            }
            fragmentStepListFrameLayoutBackToTopic.setOnClickListener {
                onCustomBackPressed()
            }
            fragmentStepListButtonMarkCompleted.setOnClickListener {
                // The progress bar stays up until the refetch's page finishes loading or a false
                // result hides it; the flag tells the next redraw to advance.
                fragmentStepListProgressBar.visibility = View.VISIBLE
                stepListViewModel.setStepComplete(currentStepId)
                isMarkCompletedButtonClicked = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed before _binding is cleared, since destroyWebView reaches it
        // through binding.
        destroyWebView()
        _binding = null
    }

    /**
     * Home goes through the same custom back logic as the system back button; super's result is
     * still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onCustomBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initCustomBackNavigation() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCustomBackPressed()
                }
            })
    }

    /**
     * Argument flags are checked in priority order: the search-result flag opens the topic list
     * for that subject, the recently-left flag opens the topic list at the current subject and
     * topic position, and otherwise the plain back extension runs.
     */
    private fun onCustomBackPressed() {
        if (isBackToTopicListScreen()) {
            getSubjectIdFromSearchResultScreen().apply {
                // A negative subject id leaves the press consumed with no navigation, since the
                // enabled callback has already taken it.
                if (this >= 0) {
                    navigateToTopicListScreen(this)
                }
            }
        } else if (getRecentlyLeftState()) {
            val args = bundleOf(
                "selected_subject_id" to currentSubjectId,
                "expended_topic_position" to currentTopicPosition
            )
            // popUpTo this fragment inclusive removes the step screen, so back from the topic list
            // does not return here.
            findNavController().navigate(
                R.id.topicListFragment,
                args,
                NavOptions.Builder()
                    .setPopUpTo(R.id.stepListFragment, true)
                    .build()
            )
        } else {
            back()
        }
    }

    private fun setStepListViewModelSubscribes() {
        stepListViewModel.apply {
            userProfileAvatar.observe(viewLifecycleOwner) {
                // A null avatar is ignored; a blank string still shows the placeholder in
                // showUserAvatar.
                if (it != null) {
                    showUserAvatar(it)
                }
            }
            userProfileBadge.observe(viewLifecycleOwner) {
                // Counts of zero or less hide the badge.
                showUserBadge(it)
            }
            userProfileTerminology.observe(viewLifecycleOwner) {
                if (it != null) {
                    setNavigationButtonTitle(it)
                }
            }
            stepListResponse.observe(viewLifecycleOwner) {
                // The item list and adapter are emptied before showStepContent adds a new topic
                // group; without this each response would append another group.
                currentItemStepList.clear()
                stepListGroupAdapter.clear()
                showStepContent(it)
            }
            stepListError.observe(viewLifecycleOwner) {
                // Resets the loading UI, the refresh spinner and the pending mark-completed flag
                // before showing the error.
                visibilityLoadingGroup(View.GONE)
                swipeRefreshingEnable(false)
                isMarkCompletedButtonClicked = false
                showError(it)
            }
            isStepCompleted.observe(viewLifecycleOwner) {
                // True triggers a refetch of the same topic; the new response passes through
                // showStepContent and updateBottomNavigation into checkMarkCompletedState, which
                // uses the flag. False hides the progress bar and drops the flag.
                if (it) {
                    stepListViewModel.getStepList(currentTopicId)
                } else {
                    binding.fragmentStepListProgressBar.visibility = View.GONE
                    isMarkCompletedButtonClicked = false
                }
            }
            stepSafeWebLink.observe(viewLifecycleOwner) {
                visibilityLoadingGroup(View.GONE)
                // An empty link only hides the loader; nothing opens.
                if (it.isNotEmpty()) {
                    openInBrowser(it)
                }
            }
            stepSafeWebLinkError.observe(viewLifecycleOwner) {
                visibilityLoadingGroup(View.GONE)
                showError(it)
            }
        }
    }

    private fun getTopicWithStepList() {
        // Argument ids are read only while unset, so a swipe refresh reloads the step the user is
        // on. If either id is still negative, the screen is popped instead of loaded.
        if (currentTopicId < 0) {
            currentTopicId = getTopicId()
        }
        if (currentStepId < 0) {
            currentStepId = getStepId()
        }
        if (currentTopicId >= 0 && currentStepId >= 0) {
            // The swipe spinner is turned off and the full loading state used instead; content
            // reappears in onPageFinished through showContent.
            swipeRefreshingEnable(false)
            showLoading()
            stepListViewModel.getStepList(currentTopicId)
        } else {
            findNavController().popBackStack()
        }
    }

    private fun initUserProfile() {
        binding.fragmentStepListImageViewAvatar.setOnClickListener {
            findNavController().navigate(R.id.userMainFragment)
        }
    }

    private fun showUserAvatar(avatarUrl: String) {
        // A blank URL shows the bundled avatar without cropping; a remote avatar is circle-cropped
        // and Glide's ALL strategy caches both the source and the transformed image on disk.
        if (avatarUrl.isBlank()) {
            GlideApp.with(this)
                .load(R.drawable.ic_avatar)
                .transition(DrawableTransitionOptions().crossFade())
                .into(binding.fragmentStepListImageViewAvatar)
        } else {
            GlideApp.with(this)
                .load(avatarUrl)
                .circleCrop()
                .transition(DrawableTransitionOptions().crossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.fragmentStepListImageViewAvatar)
        }
    }

    private fun showUserBadge(badgeCount: Int) {
        binding.apply {
            // Counts of zero or less hide the counter.
            if (badgeCount > 0) {
                fragmentStepListTextViewNotificationBadgeCounter.apply {
                    text = badgeCount.toString()
                    visibility = View.VISIBLE
                }
            } else {
                fragmentStepListTextViewNotificationBadgeCounter.visibility = View.GONE
            }
        }
    }

    private fun initRecyclerView() = binding.fragmentStepListRecyclerViewStepList.apply {
        // stepSection is created empty here and filled by showStepContent; the same instance is
        // reused for every response.
        stepSection = Section()
        stepListGroupAdapter = GroupieAdapter()

        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = stepListGroupAdapter
        // Nested scrolling is off so the list moves with the surrounding scroll view rather than
        // scrolling on its own.
        isNestedScrollingEnabled = false
    }

    private fun initSwipeRefreshLayout() = binding.apply {
        fragmentStepListSwipeRefreshLayout.apply {
            setOnRefreshListener {
                // A pull reloads through the same path as the first load, keeping the current
                // topic and step ids.
                getTopicWithStepList()
            }
            swipeRefreshLayoutEnable(true)
        }
    }

    private fun showStepContent(stepListResponse: StepListResponse) {
        // Null or empty steps return early, leaving the adapter empty as cleared by the observer
        // and the fields from the previous response unchanged.
        stepListResponse.steps?.let { stepList ->
            if (stepList.isEmpty()) return@let

            currentSubjectId = stepListResponse.curriculumId
            currentTopicPosition = stepListResponse.position
            isCurrentTopicReference = stepListResponse.isReference
            currentStepList = stepList.toMutableList()

            setToolbarTitle(stepListResponse.curriculumTitle)

            val topicItem = ItemTopic(
                id = stepListResponse.id,
                title = stepListResponse.title
            )

            // The topic header starts collapsed; its child section holds the step rows.
            val topicExtendedGroup = ExpandableGroup(topicItem, false)
            // Each row is marked selected when its id equals currentStepId, and tapping it routes
            // through updateCurrentStepList.
            stepList.forEach { step ->
                val stepItem = ItemStep(
                    stepId = step.id,
                    title = step.title,
                    stepIsCompleted = step.completed,
                    stepIsSelected = currentStepId == step.id,
                    isReference = stepListResponse.isReference
                ) { id ->
                    updateCurrentStepList(id)
                }
                currentItemStepList.add(stepItem)
            }
            stepSection.update(currentItemStepList)
            topicExtendedGroup.add(stepSection)

            stepListGroupAdapter.add(topicExtendedGroup)
            topicExpandableGroup = topicExtendedGroup

            // currentStepId must match a returned step, since updateWebViewContent uses first,
            // which throws NoSuchElementException when nothing matches.
            updateWebViewContent(currentStepId)
        }
    }

    private fun updateCurrentStepList(stepId: Int) {
        // Updates every row's selection flag, loads the new content, scrolls to the top, rebinds
        // the section, and collapses the topic group if it was open so the list closes after a
        // pick.
        currentStepId = stepId

        currentItemStepList.forEach {
            it.stepIsSelected = it.stepId == stepId
        }
        updateWebViewContent(stepId)
        binding.fragmentStepListNestedScrollViewParent.fullScroll(View.FOCUS_UP)
        stepSection.update(currentItemStepList)
        if (topicExpandableGroup.isExpanded) {
            topicExpandableGroup.onToggleExpanded()
        }
    }

    private fun updateWebViewContent(stepId: Int) = binding.apply {
        // A negative id leaves the screen unchanged.
        if (stepId < 0) return@apply
        val selectedStep = currentStepList.first { it.id == stepId }

        currentStepWebLink = selectedStep.webLink
        currentStepPosition = currentStepList.indexOf(selectedStep)

        fragmentStepListTextViewStepTitle.text = selectedStep.title
        // Null base and history URLs; relative links in the converted HTML therefore have no base
        // to resolve against. onPageFinished later swaps the loader for the content.
        fragmentStepListWebViewStepContent.loadDataWithBaseURL(
            null,
            selectedStep.content.convertToMobileHtml(),
            "text/html",
            "utf-8",
            null
        )
        // Renders as "<label> <date>", with the time in its own view formatted under Locale.US.
        fragmentStepListTextViewLastUpdatedDate.text = String.format(
            "%s %s",
            getString(R.string.stepList_lastUpdatedText),
            ParseDateHelper.parseStepUpdatedDate(selectedStep.updatedAt)
        )
        fragmentStepListTextViewLastUpdatedTime.text = String.format(
            Locale.US,
            "%s",
            ParseDateHelper.parseStepUpdatedTime(selectedStep.updatedAt)
        )

        // The bottom bar is recomputed on every step change, which also gives a pending
        // mark-completed its chance to advance.
        updateBottomNavigation()
    }

    /**
     * All four controls are hidden first and then chosen by position. Example for a non-reference
     * topic of 3 steps: position 1 incomplete shows Previous and Mark completed, and after
     * completion Previous and Next. A single-step topic takes the position-0 branch, because the
     * middle range 1 until 0 is empty.
     */
    private fun updateBottomNavigation() {
        hideBottomNavigationGroup()

        val currentStep = currentStepList[currentStepPosition]
        val isCompleted = currentStep.completed

        when (currentStepPosition) {
            0 -> {
                when {
                    // A reference topic shows Next, or Back to topic when it has only one step.
                    isCurrentTopicReference -> {
                        if (currentStepList.size == 1) {
                            visibilityBackToTopic(View.VISIBLE)
                        } else {
                            visibilityNextStepGroup(View.VISIBLE)
                        }
                    }
                    // A non-reference first step needs completion before Next appears; a completed
                    // single step shows Back to topic.
                    !isCurrentTopicReference -> {
                        if (isCompleted && currentStepList.size == 1) {
                            visibilityBackToTopic(View.VISIBLE)
                        } else {
                            if (isCompleted) {
                                visibilityNextStepGroup(View.VISIBLE)
                            } else {
                                visibilityMarkCompletedGroup(View.VISIBLE)
                            }
                        }
                    }
                }
            }
            in 1 until currentStepList.size - 1 -> {
                visibilityPreviousStepGroup(View.VISIBLE)
                if (isCurrentTopicReference) {
                    visibilityNextStepGroup(View.VISIBLE)
                } else if (!isCurrentTopicReference) {
                    if (isCompleted) {
                        visibilityNextStepGroup(View.VISIBLE)
                    } else {
                        visibilityMarkCompletedGroup(View.VISIBLE)
                    }
                }
            }
            else -> {
                // The last position (and any position the two branches above miss) shows Previous.
                visibilityPreviousStepGroup(View.VISIBLE)
                val nonCompletedStep = currentStepList.filter { !it.completed }

                // Non-reference last steps: incomplete shows Mark completed, complete with
                // unfinished steps left shows Next (which wraps to step 0), and with all steps
                // done shows Back to topic.
                if (isCurrentTopicReference) {
                    visibilityBackToTopic(View.VISIBLE)
                } else if (!isCurrentTopicReference) {
                    when {
                        !isCompleted -> {
                            visibilityMarkCompletedGroup(View.VISIBLE)
                        }
                        isCompleted && nonCompletedStep.isNotEmpty() -> {
                            visibilityNextStepGroup(View.VISIBLE)
                        }
                        else -> {
                            visibilityBackToTopic(View.VISIBLE)
                        }
                    }
                }
            }
        }
        // Runs after every bottom-bar update, so the flag is acted on in the first redraw after a
        // completion refetch.
        checkMarkCompletedState()
    }

    /**
     * Worked example with 5 steps: completing position 2 moves to position 3. Completing position
     * 4 moves to step 0 while any step is unfinished, and pops the screen once every step is
     * complete.
     */
    private fun checkMarkCompletedState() {
        if (isMarkCompletedButtonClicked) {
            // Cleared before navigating because updateCurrentStepList leads back here through
            // updateBottomNavigation; clearing it first stops that loop after one jump.
            isMarkCompletedButtonClicked = false
            val lastStepIndex = currentStepList.size - 1
            if (currentStepPosition in 0 until lastStepIndex) {
                updateCurrentStepList(currentStepList[currentStepPosition + 1].id)
            } else {
                val nonCompletedStep = currentStepList.filter { !it.completed }
                if (currentStepList[currentStepPosition].completed && nonCompletedStep.isEmpty()) {
                    findNavController().popBackStack()
                } else {
                    updateCurrentStepList(currentStepList[0].id)
                }
            }
        }
    }

    private fun setToolbarTitle(toolbarTitle: String?) = binding.apply {
        fragmentStepListToolbar.title = toolbarTitle
        (activity as MainActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun initWebView() = binding.fragmentStepListWebViewStepContent.apply {
        // Every link navigation returns true, so the WebView never leaves the step content;
        // checkUrl decides where each link goes instead.
        stepListWebViewClient = object : WebViewClient() {

            // Legacy overload of the request-based method below
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Null or empty URLs are ignored but still consumed.
                if (!url.isNullOrEmpty()) {
                    checkUrl(url)
                }
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                if (url.isNotEmpty()) {
                    checkUrl(url)
                }
                return true
            }

            private fun checkUrl(url: String) {
                // Images and GIFs go to ImageActivity under different argument keys, PDFs go to
                // PdfActivity, and anything else goes to the openUrl extension, which reports
                // failures through showError.
                when (val currentUrlMediaFormat = ParseUrlMediaFormatHelper.getUrlMediaFormat(url)) {
                    is ParseUrlMediaFormatHelper.UrlMediaFormat.Image -> {
                        openImage(currentUrlMediaFormat.url)
                    }
                    is ParseUrlMediaFormatHelper.UrlMediaFormat.Gif -> {
                        openGif(currentUrlMediaFormat.url)
                    }
                    is ParseUrlMediaFormatHelper.UrlMediaFormat.Pdf -> {
                        openPdf(currentUrlMediaFormat.url)
                    }
                    is ParseUrlMediaFormatHelper.UrlMediaFormat.NotSupported -> {
                        this@StepListFragment.openUrl(currentUrlMediaFormat.url) {
                            showError(it)
                        }
                    }
                }
            }

            private fun openImage(imageUrl: String) {
                navigateToImageActivity(
                    bundleOf("image_url" to imageUrl)
                )
            }

            private fun openGif(gifUrl: String) {
                navigateToImageActivity(
                    bundleOf("gif_url" to gifUrl)
                )
            }

            private fun navigateToImageActivity(args: Bundle) {
                // ActivityNavigator puts args into the launched intent's extras and applies the
                // default navigation animations.
                ActivityNavigator(requireActivity()).navigate(
                    ActivityNavigator(requireActivity()).createDestination()
                        .setIntent(Intent(requireContext(), ImageActivity::class.java)),
                    args,
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.nav_default_enter_anim)
                        .setExitAnim(R.anim.nav_default_exit_anim)
                        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                        .build(),
                    null
                )
            }

            private fun openPdf(pdfUrl: String) {
                navigateToPdfActivity(
                    bundleOf(PdfActivity.BUNDLE_KEY_PDF_URL to pdfUrl)
                )
            }

            private fun navigateToPdfActivity(args: Bundle) {
                // The PDF URL travels as intent extras under PdfActivity's own key.
                val intent = Intent(requireActivity(), PdfActivity::class.java).apply {
                    putExtras(args)
                }
                requireActivity().startActivity(intent, args)
                requireActivity().setFadeTransition()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Returns when the view is already gone, since page loads can finish after
                // onDestroyView.
                _binding ?: return
                showContent()
            }
        }

        val stepListWebChromeClient = object : WebChromeClient() {

            // Only FrameLayout views are shown. The scroll offset is saved, the holder fades in
            // over 500 ms while the main layout is hidden, and the window goes full screen and
            // follows the sensor orientation.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                _binding ?: return
                // Saved before the main layout is hidden, so it can be restored once the layout
                // reappears.
                currentScrollViewPosition = binding.fragmentStepListNestedScrollViewParent.scrollY

                if (view is FrameLayout) {
                    currentFullScreenVideoView = view

                    TransitionManager.beginDelayedTransition(binding.fragmentStepListConstraintLayoutParent, Fade().apply {
                        duration = 500
                        addTarget(binding.fragmentStepListFrameLayoutVideoFullScreenHolder)
                    })

                    binding.fragmentStepListFrameLayoutVideoFullScreenHolder.apply {
                        addView(currentFullScreenVideoView)
                        visibility = View.VISIBLE
                    }
                    binding.fragmentStepListConstraintLayoutParent.apply {
                        visibility = View.GONE
                    }
                    requireActivity().apply {
                        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }
                }
            }

            // Reverses onShowCustomView. The video view leaves the holder, the main layout fades
            // from alpha 0 to 1 over 500 ms, the saved scroll is restored only when that fade
            // ends, and orientation is then fixed with NOSENSOR.
            override fun onHideCustomView() {
                super.onHideCustomView()
                _binding ?: return
                binding.fragmentStepListFrameLayoutVideoFullScreenHolder.apply {
                    removeView(currentFullScreenVideoView)
                    visibility = View.GONE
                }

                binding.fragmentStepListConstraintLayoutParent.apply {
                    visibility = View.VISIBLE
                    alpha = 0f
                    animate()
                        .alpha(1f)
                        .setDuration(500)
                        .setInterpolator(AccelerateInterpolator())
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                // The fade can end after the view is destroyed, hence the second
                                // binding check.
                                _binding ?: return
                                binding.fragmentStepListNestedScrollViewParent.smoothScrollTo(
                                    0,
                                    currentScrollViewPosition
                                )
                                currentScrollViewPosition = 0
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        .start()
                }

                requireActivity().apply {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
                }
            }
        }
        webViewClient = stepListWebViewClient
        webChromeClient = stepListWebChromeClient
        // JavaScript is enabled for the step HTML.
        settings.javaScriptEnabled = true
    }

    /**
     * runCatching swallows any failure here, including a binding that is already null.
     */
    private fun destroyWebView() = runCatching {
        binding.fragmentStepListWebViewStepContent.destroy()
    }

    /**
     * popUpTo myDeskFragment non-inclusive clears everything above that screen but keeps it, so
     * back from the topic list lands on it.
     */
    private fun navigateToTopicListScreen(subjectId: Int) {
        val args = bundleOf(
            "selected_subject_id" to subjectId
        )
        findNavController().navigate(
            R.id.topicListFragment,
            args,
            NavOptions.Builder()
                .setPopUpTo(R.id.myDeskFragment, false)
                .build()
        )
    }

    /**
     * Each argument reader falls back to -1 or false when the arguments or the key are missing.
     */
    private fun getTopicId() = arguments?.getInt(STEP_LIST_SELECTED_TOPIC_ID_BUNDLE_KEY, -1) ?: -1

    private fun getStepId() = arguments?.getInt(STEP_LIST_SELECTED_STEP_ID_BUNDLE_KEY, -1) ?: -1

    private fun getRecentlyLeftState(): Boolean =
        arguments?.getBoolean(STEP_LIST_RECENTLY_LEFT_BUNDLE_KEY, false) ?: false

    private fun getSubjectIdFromSearchResultScreen(): Int =
        arguments?.getInt(STEP_LIST_SUBJECT_ID_FROM_SEARCH_RESULT, -1) ?: -1

    private fun isBackToTopicListScreen(): Boolean =
        arguments?.getBoolean(STEP_LIST_IS_BACK_TO_TOPIC_LISTE, false) ?: false

    /**
     * Asks for confirmation before leaving the app; only the positive button opens the URL, and
     * open failures are shown as errors.
     */
    private fun openInBrowser(url: String) {
        if (url.isNotEmpty()) {
            activity?.apply {
                showAlertDialog(
                    title = getString(R.string.stepAlertDialog_leaveTheApp_title),
                    message = getString(R.string.stepAlertDialog_leaveTheApp_toWebStepContentMessage),
                    getString(R.string.stepAlertDialog_leaveTheApp_positiveButtonTitle),
                    getString(R.string.stepAlertDialog_leaveTheApp_negativeButtonTitle),
                    DialogInterface.OnClickListener { _, _ ->
                        this@StepListFragment.openUrl(url) {
                            showError(it)
                        }
                    }
                )
            }
        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard: ClipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))

        Toast.makeText(
            activity,
            "Link to step copied to clipboard",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Loading hides the scroll content and shows the progress bar; showContent does the reverse.
     */
    private fun showLoading() {
        visibilityContentGroup(View.GONE)
        visibilityLoadingGroup(View.VISIBLE)
    }

    private fun showContent() {
        visibilityLoadingGroup(View.GONE)
        visibilityContentGroup(View.VISIBLE)
    }

    internal fun showError(message: String) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.apply {
            showAlertDialog(
                title = getString(R.string.oopsErrorAlertDialog_title),
                message = message,
                positiveButtonTitle = getString(R.string.oopsErrorAlertDialog_positiveButtonTitle),
            )
        }
    }

    /**
     * The terminology's step and topic titles are lowercased and appended to the button labels,
     * e.g. a step title "Lesson" gives "<previous label> lesson". Blank titles leave the layout's
     * default texts.
     */
    private fun setNavigationButtonTitle(userProfileTerminology: UserProfileTerminology) {
        binding.apply {
            val previousText = getString(R.string.stepList_previousText)
            val nextText = getString(R.string.stepList_nextText)
            val nextPreviousStepName = userProfileTerminology.stepTitle?.lowercase(Locale.getDefault()).orEmpty()
            if (nextPreviousStepName.isNotBlank()) {
                fragmentStepListTextViewPreviousStep.text = "$previousText $nextPreviousStepName"
                fragmentStepListTextViewNextStep.text = "$nextText $nextPreviousStepName"
            }

            val backToText = getString(R.string.stepList_backToText)
            val backToTopicText = userProfileTerminology.topicTitle?.lowercase(Locale.getDefault()).orEmpty()
            if (backToTopicText.isNotBlank()) {
                fragmentStepListTextViewBackToTopic.text = "$backToText $backToTopicText"
            }
        }
    }

    internal fun visibilityLoadingGroup(visibility: Int) {
        // The loading group is the progress bar alone, which the mark-completed button also uses.
        binding.fragmentStepListProgressBar.visibility = visibility
    }

    private fun visibilityContentGroup(visibility: Int) {
        binding.fragmentStepListNestedScrollViewParent.visibility = visibility
    }

    private fun visibilityPreviousStepGroup(visibility: Int) {
        binding.fragmentStepListGroupPreviousStep.visibility = visibility
    }

    private fun visibilityNextStepGroup(visibility: Int) {
        binding.fragmentStepListGroupNextStep.visibility = visibility
    }

    private fun visibilityBackToTopic(visibility: Int) {
        binding.fragmentStepListGroupBackToTopic.visibility = visibility
    }

    private fun visibilityMarkCompletedGroup(visibility: Int) {
        binding.fragmentStepListGroupMarkCompleted.visibility = visibility
    }

    private fun hideBottomNavigationGroup() {
        binding.apply {
            fragmentStepListGroupPreviousStep.visibility = View.GONE
            fragmentStepListGroupNextStep.visibility = View.GONE
            fragmentStepListGroupBackToTopic.visibility = View.GONE
            fragmentStepListGroupMarkCompleted.visibility = View.GONE
        }
    }

    /**
     * isEnabled turns the pull gesture on or off; swipeRefreshingEnable below only controls the
     * spinner.
     */
    private fun swipeRefreshLayoutEnable(state: Boolean) {
        binding.fragmentStepListSwipeRefreshLayout.isEnabled = state
    }

    private fun swipeRefreshingEnable(state: Boolean) {
        binding.fragmentStepListSwipeRefreshLayout.isRefreshing = state
    }

    companion object {
        /**
         * Argument keys read by the get* helpers above; callers must use these exact strings.
         */
        const val STEP_LIST_SELECTED_TOPIC_ID_BUNDLE_KEY = "selected_topic_id"
        const val STEP_LIST_SELECTED_STEP_ID_BUNDLE_KEY = "selected_step_id"
        const val STEP_LIST_RECENTLY_LEFT_BUNDLE_KEY = "is_recently_left"
        const val STEP_LIST_IS_BACK_TO_TOPIC_LISTE = "is_back_to_topic_list"
        const val STEP_LIST_SUBJECT_ID_FROM_SEARCH_RESULT = "subject_id_from_search_result"
    }
}
