/*
 * Shows one subject's topics, each expandable into its steps, mixed with quizzes in one list,
 * under a collapsible score header and a toolbar with search, avatar and notification badge.
 * onViewCreated reads the subject id from the arguments and asks the shared TopicListViewModel to
 * load it. Each result is turned into Groupie groups, and then restoreUiState reapplies the
 * header, expanded topic and scroll state. That state is saved into the same ViewModel just before
 * every forward navigation and cleared once it has been applied. Step and quiz clicks pick their
 * destination and bundle extras from the arguments this fragment was opened with.
 */
package com.lanridor.ui.topics

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanridor.R
import com.lanridor.databinding.FragmentTopicListBinding
import com.lanridor.domain.model.network.subject.item.SubjectResponse
import com.lanridor.internal.extension.back
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.lanridor.internal.extension.toPx
import com.lanridor.internal.glide.GlideApp
import com.lanridor.internal.helper.status.StatusHelper
import com.lanridor.internal.helper.status.StatusQuiz
import com.lanridor.model.quiz.QuizBundle
import com.lanridor.ui.main.MainActivity
import com.lanridor.ui.topics.adapter.ItemQuiz
import com.lanridor.ui.topics.adapter.ItemStep
import com.lanridor.ui.topics.adapter.ItemTopic
import com.lanridor.ui.topics.model.ExpandableGroupWithPosition
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Relies on the host activity being MainActivity, because the toolbar, menu and search listeners
 * cast to it without checking.
 */
class TopicListFragment : Fragment() {
    /**
     * Shared with other screens through Koin's sharedViewModel, so topicListUiState outlives this
     * view and survives navigating away and back.
     */
    private val topicListViewModel: TopicListViewModel by sharedViewModel()

    /**
     * Mirrors the MotionLayout header. It is true at the start constraint set, where the score is
     * shown, and false at the end set, where the header is collapsed. The scroll listener and
     * saveTopicListUiState read it.
     */
    private var isOpenScoreGroup: Boolean = true
    /**
     * Updated on every scroll. Swipe refresh is re-enabled only when the header opens while the
     * first row is fully visible.
     */
    private var isVisibleFirstItemTopicList: Boolean = false
    /**
     * Position value (not list index) of the topic the user last expanded, or -1 when none is
     * expanded. It is saved so the same topic can be reopened on return.
     */
    private var expandedTopicPosition: Int = -1
    /**
     * Set when the arguments carried an expanded topic position. It makes step clicks replace this
     * screen instead of stacking on top of it.
     */
    private var isRestoredFromStepScreenBundle: Boolean = false

    private var _binding: FragmentTopicListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access after _binding is nulled
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilt on every data emission and sorted by position. Entries are looked up by position,
     * not index, when a topic is clicked or restored.
     */
    private val expandableGroupList: MutableList<ExpandableGroupWithPosition> = mutableListOf()
    private lateinit var topicSection: Section
    private lateinit var topicListGroupAdapter: GroupieAdapter

    private lateinit var searchView: SearchView

    /**
     * Installs this fragment's toolbar as the activity's support action bar and turns on the up
     * arrow and options menu. The menu is then built in onCreateOptionsMenu.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopicListBinding.inflate(inflater, container, false)

        (activity as MainActivity).run {
            setSupportActionBar(binding.fragmentTopicListToolbar)
        }
        setHasOptionsMenu(true)
        (activity as MainActivity).run {
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the header drawn above the list, so the list does not cover it while the
        // MotionLayout transition moves them.
        binding.fragmentTopicListConstraintLayoutHeader.bringToFront()

        // user profile
        initUserProfile()

        initCustomBackNavigation()

        // The observers are registered on viewLifecycleOwner, which is not yet started here.
        // LiveData therefore delivers values only after this method returns, by which point
        // topicSection and the adapter below exist.
        setTopicListViewModelSubscribes()

        getTopicListWithStepList()

        // A single Section holds every top-level group. showSubjectContent replaces its contents
        // with update() on each emission.
        topicSection = Section()

        topicListGroupAdapter = GroupieAdapter().apply {
            add(topicSection)
        }

        binding.fragmentTopicListRecyclerViewTopicList.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = topicListGroupAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Returns 0 only when the first row is completely visible. A partly scrolled
                    // first row yields another index or -1.
                    val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    isVisibleFirstItemTopicList = firstVisibleItemPosition == 0

                    // Scrolling the list away from the top collapses the score header. Reopening
                    // the header is not triggered from here.
                    if (!isVisibleFirstItemTopicList && isOpenScoreGroup) {
                        binding.fragmentTopicListMotionLayoutParent.transitionToEnd()
                    }
                }
            })
        }

        setSwipeRefreshLayout()

        // Listener for animation score group
        binding.fragmentTopicListMotionLayoutParent.setTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            // Keeps isOpenScoreGroup and swipe refresh in step with the header. Pull-to-refresh is
            // allowed only when the header is open and the list is at its top, so it does not
            // compete with the collapsing gesture.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                when (currentId) {
                    R.id.motion_topicList_end -> {
                        // Open topic group
                        isOpenScoreGroup = false

                        // Disable swipe refresh layout
                        swipeRefreshLayoutEnable(false)
                    }
                    R.id.motion_topicList_start -> {
                        // Open score group
                        isOpenScoreGroup = true

                        // Enable swipe refresh layout
                        if (isVisibleFirstItemTopicList) {
                            swipeRefreshLayoutEnable(true)
                        }
                    }
                }
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold on to a destroyed view
        // hierarchy.
        _binding = null
    }

    /**
     * The toolbar up arrow goes through the same path as system back. The result of super is still
     * returned, so the item is not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onCustomBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initCustomBackNavigation() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While the view exists it always intercepts system back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCustomBackPressed()
                }
            })
    }

    /**
     * When the screen was opened from a notification, back leads to My Desk and drops this screen
     * from the stack. Otherwise it uses the shared back() extension.
     */
    private fun onCustomBackPressed() {
        if (isOpenFromNotification()) {
            navigateToMyDeskScreen()
        } else {
            back()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_search, menu)

        // Find the search item and take its SearchView
        val searchItem = menu.findItem(R.id.menuSearch_item_search)
        // The search action view only exists after the menu is inflated. Because of that,
        // searchView is lateinit and is first assigned here.
        searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Whitespace-only queries are ignored. A valid query is passed on untrimmed under
                // "search_input_text". Returning true in both cases stops the SearchView's own
                // submit handling.
                if (query != null && !TextUtils.isEmpty(query.trim()) ) {
                    searchView.onActionViewCollapsed()
                    // Saved before leaving, so returning from search restores the header, expanded
                    // topic and scroll position.
                    saveTopicListUiState()
                    val bundle = bundleOf("search_input_text" to query)
                    findNavController().navigate(R.id.action_topicListFragment_to_searchFragment, bundle)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

        })
        // While the search field is open, the up arrow is hidden. The close listener below shows
        // it again.
        searchView.setOnSearchClickListener {
            (activity as MainActivity).run {
                // отключение кнопки Назад в ToolBar
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }

        searchView.setOnCloseListener {

            (activity as MainActivity).run {
                // Enable back press to ToolBar
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            // Returning false lets SearchView run its default close behaviour after the up arrow
            // is restored.
            false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setTopicListViewModelSubscribes() {
        // A null avatar leaves the current image unchanged. A blank string still goes to
        // showUserAvatar, which loads the placeholder.
        topicListViewModel.userProfileAvatar.observe(viewLifecycleOwner, { userAvatar ->
            if (userAvatar != null) {
                showUserAvatar(userAvatar)
            }
        })
        topicListViewModel.userProfileBadge.observe(viewLifecycleOwner, { badgeCounter ->
            showUserBadge(badgeCounter)
        })

        // Content is rebuilt and the saved UI state is reapplied only for a non-null result. The
        // loading indicator and refresh spinner are cleared in every case.
        topicListViewModel.topicListWithStepList.observe(viewLifecycleOwner, { subjectResponse ->
            if (subjectResponse != null) {
                showSubjectContent(subjectResponse)
                restoreUiState()
            }
            visibilityLoadingGroup(View.GONE)
            swipeRefreshingEnable(false)
        })
        // On error, only the indicators are reset. Whatever content was last shown stays in the
        // list.
        topicListViewModel.topicListWithStepListError.observe(viewLifecycleOwner, {
            visibilityLoadingGroup(View.GONE)
            swipeRefreshingEnable(false)
        })
    }

    /**
     * Picks one of three header layouts. A non-reference subject with courses or surveys shows
     * title, score and progress. A reference subject shows the title on a 60-unit background with
     * the score hidden. A non-reference subject with neither hides the whole group.
     */
    private fun showScoreGroup(subjectResponse: SubjectResponse) {
        if (!subjectResponse.isReference) {
            if (!subjectResponse.courses.isNullOrEmpty()) {
                setScoreGroup(subjectResponse.title, subjectResponse.score)
                visibilityScoreGroup(View.VISIBLE)
                return
            }
            if (!subjectResponse.surveys.isNullOrEmpty()) {
                setScoreGroup(subjectResponse.title, subjectResponse.score)
                visibilityScoreGroup(View.VISIBLE)
                return
            }
        }
        if (subjectResponse.isReference) {
            setReferenceScoreGroup(subjectResponse.title)
            setScoreBackgroundHeight(60)
            showReferenceScoreGroup()
        } else {
            visibilityScoreGroup(View.GONE)
        }
    }

    /**
     * Builds one collapsed ExpandableGroup per course, holding its steps, and one childless group
     * per survey, then merges them by position. Example: courses at positions 2 and 4 and a survey
     * at 3 end up in the order 2, 3, 4.
     */
    private fun showSubjectContent(subjectResponse: SubjectResponse) {
        // Cleared first because the click lambdas search this list. Stale groups from an earlier
        // emission would otherwise be toggled.
        expandableGroupList.clear()

        showScoreGroup(subjectResponse)

        if (!subjectResponse.courses.isNullOrEmpty()) {
            for (topicItemResponse in subjectResponse.courses) {
                // Display topic items with Topic List Adapter
                val topicItem = ItemTopic(
                    topicItemResponse.id,
                    topicItemResponse.position,
                    topicItemResponse.title,
                    StatusHelper.getTopicStatus(topicItemResponse.score),
                    topicItemResponse.isLock ?: false,
                    subjectResponse.isReference
                ) { topicItemPosition ->
                    expandableGroupList.forEachIndexed { topicIndex, topic ->
                        if (topic.position == topicItemPosition) {

                            // Set auto scroll to the expanded topic item
                            expandedTopicPosition = topicItemPosition

                            topic.expandableGroup.onToggleExpanded()
                            // A collapsed topic is not restored as expanded.
                            if (!topic.expandableGroup.isExpanded) expandedTopicPosition = -1

                            (binding.fragmentTopicListRecyclerViewTopicList.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(topicIndex, 8)
                        } else if (topic.expandableGroup.isExpanded) {
                            // Item 0 of a Groupie ExpandableGroup is its header item. It is
                            // refreshed before collapsing so the header redraws its collapsed
                            // look.
                            val expandableGroup = topic.expandableGroup
                            expandableGroup.notifyItemChanged(0)
                            expandableGroup.onToggleExpanded()
                        }
                    }
                }

                var stepList: ArrayList<ItemStep>
                // Every group starts collapsed on each rebuild. Any expansion comes from a click
                // or from restoreUiState.
                val expandableTopic = ExpandableGroup(topicItem, false)
                val stepListResponse = topicItemResponse.steps
                // A course with no steps still becomes a group, but with no children to expand.
                if (!stepListResponse.isNullOrEmpty()) {
                    // Display step items with Step List Adapter
                    stepList = ArrayList(stepListResponse.size)
                    for (i in stepListResponse.indices) {
                        stepList.add(
                            ItemStep(
                                stepListResponse[i].id,
                                stepListResponse[i].courseId,
                                stepListResponse[i].title,
                                stepListResponse[i].completed,
                                topicItemResponse.isReference
                            ) { clickedStepId, clickedCourseId ->
                                onStepItemClick(clickedStepId, clickedCourseId)
                            }
                        )
                    }
                    val stepSection = Section(stepList)
                    expandableTopic.add(stepSection)
                }

                // The course's position value is kept with the group. It is the key used for
                // sorting, for click matching and for restore.
                val expandableGroupWithPosition = ExpandableGroupWithPosition(topicItemResponse.position, expandableTopic)
                expandableGroupList.add(expandableGroupWithPosition)

            }
        }

        if (!subjectResponse.surveys.isNullOrEmpty()) {
            // Display quizzes with Topic List Adapter
            for (quiz in subjectResponse.surveys) {
                // A missing isLock is treated as unlocked. The quiz's completion status is mapped
                // once here and passed back on click to choose the destination.
                val quizItem = ItemQuiz(quiz, StatusHelper.getQuizStatus(quiz.completionStatus), quiz.isLock ?: false, subjectResponse.isReference) { quizBundle, statusQuiz ->
                    onQuizItemClick(quizBundle, statusQuiz)
                }

                val expandableGroupWithPosition = ExpandableGroupWithPosition(quiz.position, ExpandableGroup(quizItem, false))
                expandableGroupList.add(expandableGroupWithPosition)
            }
        }

        if (expandableGroupList.size > 1) {
            // Sort ascending expandable group by position
            expandableGroupList.sortBy { it.position }
        }

        // add to topic list adapter
        topicSection.update(expandableGroupList.map { it.expandableGroup })
    }

    /**
     * The expended_topic_position argument takes priority. When it is 0 or more, it overwrites the
     * ViewModel state with the updated flag true, header flag false and that position, in the same
     * argument order saveTopicListUiState uses. That state has no scroll snapshot. The argument
     * stays in the bundle, so every later emission, a refresh for example, applies it again.
     */
    private fun restoreUiState() {
        val topicPositionToExpand = getExpendedTopicPosition()
        if (topicPositionToExpand >= 0) {
            val topicUiState = TopicListUiState(true, false, topicPositionToExpand)
            topicListViewModel.topicListUiState = topicUiState

            isRestoredFromStepScreenBundle = true
        }
        val uiState = topicListViewModel.topicListUiState

        // Applies only a state marked as updated. A cleared state leaves the header, expansion and
        // scroll as they are.
        if (uiState.stateUpdated) {
            // Restore open or close score group
            if (uiState.isOpenScoreGroup != null) {
                if (uiState.isOpenScoreGroup!!) {
                    binding.fragmentTopicListMotionLayoutParent.transitionToStart()
                } else {
                    binding.fragmentTopicListMotionLayoutParent.transitionToEnd()
                }
            }

            if (uiState.expandedTopicItemPosition != null) {
                if (uiState.expandedTopicItemPosition!! >= 0) {
                    try {
                        // Matches by position value. If no group has that position, indexing [0]
                        // throws and the catch ignores it, so nothing is expanded.
                        val filteredExpandableGroup = expandableGroupList.filter { item -> item.position == uiState.expandedTopicItemPosition }
                        filteredExpandableGroup[0].expandableGroup.onToggleExpanded()
                    } catch (ex: Exception) { }
                }
            }
            // Restore saved state for auto scroll RecyclerView
            if (uiState.recyclerViewScrollPosition != null) {
                (binding.fragmentTopicListRecyclerViewTopicList.layoutManager as LinearLayoutManager)
                    .onRestoreInstanceState(uiState.recyclerViewScrollPosition)
            } else if (uiState.expandedTopicItemPosition != null) {
                if (uiState.expandedTopicItemPosition!! >= 0) {
                    // Used only when no scroll snapshot was saved. It scrolls by the position
                    // value minus 1. For example, position 3 scrolls to adapter index 2 with an
                    // 8-pixel offset.
                    try {
                        (binding.fragmentTopicListRecyclerViewTopicList.layoutManager as LinearLayoutManager?)
                            ?.scrollToPositionWithOffset(uiState.expandedTopicItemPosition!! - 1, 8)
                    } catch (ex: Exception) { }
                }
            }
        }

        // The state is applied once per emission and then cleared, so a later refresh does not
        // reapply the same saved state.
        clearTopicListUiState()
    }

    // На нажатие с Topic List походим в Step List
    private fun onStepItemClick(stepId: Int, courseId: Int) {
        // State is saved before navigating so the list looks the same on return.
        saveTopicListUiState()

        navigateToStepListScreen(stepId, courseId)
    }

    // На нажатие с Topic List походим в Quiz Start или Submit Quiz
    private fun onQuizItemClick(quizBundle: QuizBundle, statusQuiz: StatusQuiz) {
        // Only these four statuses navigate. Any other StatusQuiz subtype saves state and stays
        // here.
        saveTopicListUiState()

        if (statusQuiz is StatusQuiz.NotStarted) {
            navigateToStartQuizScreen(quizBundle)
        } else if (statusQuiz is StatusQuiz.InProgress) {
            navigateToSubmitQuizScreen(quizBundle)
        } else if (statusQuiz is StatusQuiz.Passed) {
            navigateToStartQuizScreen(quizBundle)
        } else if (statusQuiz is StatusQuiz.Failed) {
            navigateToStartQuizScreen(quizBundle)
        }
    }

    // *********************************** Navigation ***********************************
    // Навигация на User Main экран
    private fun initUserProfile() {
        // Saves the list state before opening the user main screen from the avatar.
        binding.fragmentTopicListImageViewAvatar.setOnClickListener {
            saveTopicListUiState()
            // if user clicked on user avatar, navigate to user main screen
            findNavController().navigate(R.id.userMainFragment)
        }
    }

    /**
     * A blank URL loads the local placeholder without circle crop. A real URL is circle-cropped
     * and cached on disk in both original and transformed form.
     */
    private fun showUserAvatar(userAvatar: String) {
        if (userAvatar.isBlank()) {
            GlideApp.with(requireContext())
                .load(R.drawable.ic_avatar)
                .transition(DrawableTransitionOptions().crossFade())
                .into(binding.fragmentTopicListImageViewAvatar)
        } else {
            GlideApp.with(requireContext())
                .load(userAvatar)
                .circleCrop()
                .transition(DrawableTransitionOptions().crossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.fragmentTopicListImageViewAvatar)
        }
    }

    /**
     * Counts above zero are shown as text, for example 3 shows "3". Zero or negative hides the
     * badge.
     */
    private fun showUserBadge(badgeCounter: Int) {
        if (badgeCounter > 0) {
            binding.fragmentTopicListTextViewNotificationBadgeCounter.run {
                text = "$badgeCounter"
                visibility = View.VISIBLE
            }
        } else {
            binding.fragmentTopicListTextViewNotificationBadgeCounter.visibility = View.GONE
        }
    }

    // Навигация на My Desk Fragment
    private fun navigateToMyDeskScreen() {
        // popUpTo with inclusive true removes this screen as well, so back from My Desk does not
        // return here.
        findNavController().navigate(
            R.id.myDeskFragment,
            null,
            NavOptions.Builder()
                .setPopUpTo(R.id.topicListFragment, true)
                .build()
        )
    }

    private fun navigateToStepListScreen(stepId: Int, courseId: Int) {
        // After a restore from the step screen, this screen is replaced by the step list and
        // "is_recently_left" is set. Otherwise the normal action is used and the search origin is
        // forwarded.
        if (isRestoredFromStepScreenBundle) {
            val bundle = bundleOf(
                "selected_step_id" to stepId,
                "selected_topic_id" to courseId,
                "is_recently_left" to true)
            findNavController().navigate(
                R.id.stepListFragment,
                bundle,
                NavOptions.Builder()
                    .setPopUpTo(R.id.topicListFragment, true)
                    .build()
            )
        } else {
            var bundle = bundleOf("selected_step_id" to stepId, "selected_topic_id" to courseId)
            // Handle click from Search Fragment
            val subjectIdFromSearchResultFragment = getSubjectIdFromSearchResultScreen()
            // A subject id of 0 or more from the arguments means this screen was opened from
            // search results. It is forwarded so the next screen can return here.
            if (subjectIdFromSearchResultFragment >= 0) {
                bundle.putBoolean("is_back_to_topic_list", true)
                bundle.putInt("subject_id_from_search_result", subjectIdFromSearchResultFragment)
            }

            findNavController().navigate(R.id.action_topicListFragment_to_stepListFragment, bundle)
        }
    }

    private fun navigateToStartQuizScreen(quizBundle: QuizBundle) {

        // The whole QuizBundle is sent as a Gson JSON string, because the bundle carries only
        // primitives and strings here.
        val type = object : TypeToken<QuizBundle>() {}.type
        val quizBundleJson = Gson().toJson(quizBundle, type)

        val bundle = bundleOf("selected_quiz_bundle" to quizBundleJson)
        // Handle click from Search Fragment with send Subject ID to Start Quiz Screen
        val subjectIdFromSearchResultFragment = getSubjectIdFromSearchResultScreen()
        if (subjectIdFromSearchResultFragment >= 0) {
            bundle.putBoolean("is_back_to_topic_list", true)
            bundle.putInt("subject_id_from_search_result", subjectIdFromSearchResultFragment)
        }

        findNavController().navigate(R.id.action_topicListFragment_to_startQuizFragment, bundle)
    }

    private fun navigateToSubmitQuizScreen(quizBundle: QuizBundle) {
        // The submit screen receives only the quiz id, not the full bundle.
        val bundle = bundleOf("selected_quiz_id" to quizBundle.id)
        // Handle click from Search Fragment with send Subject ID to Submit Quiz Screen
        val subjectIdFromSearchResultFragment = getSubjectIdFromSearchResultScreen()
        if (subjectIdFromSearchResultFragment >= 0) {
            bundle.putBoolean("is_back_to_topic_list", true)
            bundle.putInt("subject_id_from_search_result", subjectIdFromSearchResultFragment)
        }

        findNavController().navigate(R.id.action_topicListFragment_to_submitQuizFragment, bundle)
    }

    /**
     * Ids of 0 or below, including the -1 default when the argument is missing, skip the request
     * and only reset the indicators. This is also the swipe-refresh handler.
     */
    private fun getTopicListWithStepList() {
        val subjectId = getSubjectId()
        when {
            subjectId > 0 -> {
                topicListViewModel.getTopicListWithStepList(subjectId)
            }
            else -> {
                visibilityLoadingGroup(View.GONE)
                swipeRefreshingEnable(false)
            }
        }
    }

    private fun isOpenFromNotification(): Boolean {
        // Each argument getter falls back to its default (false or -1) when the arguments are null
        // or the key is absent.
        return arguments?.getBoolean("is_open_from_notification", false) ?: false
    }

    private fun getSubjectId(): Int {
        return arguments?.getInt("selected_subject_id", -1) ?: -1
    }

    private fun getExpendedTopicPosition(): Int {
        return arguments?.getInt("expended_topic_position", -1) ?: -1
    }

    private fun getSubjectIdFromSearchResultScreen(): Int {
        return arguments?.getInt("subject_id_from_search_result", -1) ?: -1
    }

    private fun saveTopicListUiState() {
        // The LinearLayoutManager's Parcelable snapshot is stored in the ViewModel. restoreUiState
        // prefers it over scrolling to the expanded topic.
        val recyclerViewScrollPosition = (binding.fragmentTopicListRecyclerViewTopicList.layoutManager as LinearLayoutManager)
            .onSaveInstanceState()
        val topicUiState = TopicListUiState(
            true, isOpenScoreGroup, expandedTopicPosition, recyclerViewScrollPosition)
        topicListViewModel.topicListUiState = topicUiState
    }

    private fun clearTopicListUiState() {
        topicListViewModel.clearTopicListUiState()
    }

    // ********************************* Swipe Refresh Layout ******************************
    private fun setSwipeRefreshLayout() {
        binding.fragmentTopicListSwipeRefreshLayout.setOnRefreshListener { getTopicListWithStepList() }
        // Refresh starts disabled. It is turned on only by the MotionLayout listener once the
        // header is open with the list at the top.
        swipeRefreshLayoutEnable(false)
    }

    private fun setScoreGroup(subjectTitle: String, score: Int) {
        binding.fragmentTopicListTextViewSubjectTitle.text = subjectTitle
        // The score is used both as a percentage label and as the bar's progress. For example, 75
        // shows "75%" and sets progress to 75.
        binding.fragmentTopicListTextViewScoreText.text = "$score%"
        binding.fragmentTopicListProgressBarScoreProgressBar.progress = score
    }

    /**
     * Applies one visibility to all four header views together. showReferenceScoreGroup instead
     * sets them one by one.
     */
    private fun visibilityScoreGroup(visibility: Int) {
        binding.fragmentTopicListTextViewSubjectTitle.visibility = visibility
        binding.fragmentTopicListTextViewScoreText.visibility = visibility
        binding.fragmentTopicListProgressBarScoreProgressBar.visibility = visibility
        binding.fragmentTopicListViewMyCompletionRateBackground.visibility = visibility
    }

    private fun setReferenceScoreGroup(subjectTitle: String) {
        binding.fragmentTopicListTextViewSubjectTitle.text = subjectTitle
    }

    private fun showReferenceScoreGroup() {
        binding.run {
            fragmentTopicListTextViewSubjectTitle.show()
            fragmentTopicListTextViewScoreText.hide()
            fragmentTopicListProgressBarScoreProgressBar.hide()
            fragmentTopicListViewMyCompletionRateBackground.show()
        }
    }

    /**
     * Changes the background view's height only in the start constraint set. The value is first
     * converted with toPx, so 60 is not used as raw pixels.
     */
    private fun setScoreBackgroundHeight(value: Int) {
        binding.run {
            // Get the constraint set for the transition
            val constraintSet = fragmentTopicListMotionLayoutParent.getConstraintSet(R.id.motion_topicList_start)
            // Change the height of the background view
            constraintSet.constrainHeight(fragmentTopicListViewMyCompletionRateBackground.id, value.toPx(
                requireContext()
            ))
        }
    }

    private fun visibilityTopicList(visibility: Int) {
        binding.fragmentTopicListRecyclerViewTopicList.visibility = visibility
    }

    private fun visibilityLoadingGroup(visibility: Int) {
        binding.fragmentTopicListProgressBar.visibility = visibility
    }

    /**
     * isEnabled controls whether the pull gesture is accepted at all. swipeRefreshingEnable below
     * controls only whether the spinner is shown.
     */
    private fun swipeRefreshLayoutEnable(state: Boolean) {
        binding.fragmentTopicListSwipeRefreshLayout.run {
            isEnabled = state
        }
    }

    private fun swipeRefreshingEnable(state: Boolean) {
        binding.fragmentTopicListSwipeRefreshLayout.run {
            isRefreshing = state
        }
    }

}
