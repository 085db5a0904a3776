/*
 * Builds the user's desk screen: a toolbar with search, an avatar, a notification badge, a
 * completion-rate bar, and one list made of four sections (recently-left card, header, subjects,
 * empty state) joined by a ConcatAdapter. On view creation it asks the shared view model for user
 * data with key INIT. The user-data observer fills the header views and then asks for the first
 * subjects page with the same key. The subjects observer fills the list sections. The subject
 * filter lives in the view model, and any change to the filter label's text reloads the list.
 * Search typing is debounced on the main thread before the view model is asked to search.
 */
package com.lanridor.ui.desk

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanridor.R
import com.lanridor.databinding.FragmentMydeskBinding
import com.lanridor.domain.model.network.user.get.UserGetResponse
import com.lanridor.domain.model.ui.subject.Subject
import com.lanridor.internal.constant.Constants
import com.lanridor.internal.extension.show
import com.lanridor.internal.extension.splitRecentlyLeftPath
import com.lanridor.internal.glide.GlideApp
import com.lanridor.internal.helper.subject.SubjectFilter
import com.lanridor.model.mydesk.adapter.RecentlyLeftItem
import com.lanridor.model.mydesk.adapter.SubjectsEmptyStateItem
import com.lanridor.model.mydesk.adapter.SubjectsEmptyStateType
import com.lanridor.model.mydesk.adapter.SubjectsHeaderItem
import com.lanridor.ui.base.dialog.simple.SimpleDialogFragment
import com.lanridor.ui.desk.adapter.AdapterRecentlyLeft
import com.lanridor.ui.desk.adapter.AdapterSubject
import com.lanridor.ui.desk.adapter.AdapterSubjectsEmptyState
import com.lanridor.ui.desk.adapter.AdapterSubjectsHeader
import com.lanridor.ui.desk.dialog.SubjectFilterBottomSheetDialog
import com.lanridor.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyDeskFragment : Fragment() {

    // fields and life cycle
    private var _binding: FragmentMydeskBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Set only when the options menu is built; while it is null, the search helpers treat the
     * search as closed with an empty query.
     */
    private var searchViewInstance: SearchView? = null
    /**
     * Koin's sharedViewModel takes the instance from the host activity's scope, so this fragment
     * and other fragments of the same activity share it.
     */
    val myDeskViewModel: MyDeskViewModel by sharedViewModel()
    /**
     * Used for nothing but the query debounce, so clearing all of its callbacks drops only pending
     * searches.
     */
    private val queryTextChangeHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Debounce delay in milliseconds.
     */
    private val queryTextChangeDelay: Long = 800L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMydeskBinding.inflate(inflater, container, false)
        (activity as MainActivity).setSupportActionBar(binding.fragmentMyDeskToolbar)
        // Without this, onCreateOptionsMenu is never called and the search view is never built.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myDeskViewModel.checkOfflineSignOut()
        myDeskViewModel.getNotificationDeviceToken()

        // The user-data request is made before the observers are attached in initViewModel.
        // LiveData hands its latest value to an observer once it becomes active, so the first
        // result still reaches the screen.
        initViewModelState()
        initUi()
        initViewModel()
    }

    override fun onPause() {
        super.onPause()
        // Drops any debounced search still waiting, so it cannot run after the fragment has
        // paused.
        queryTextChangeHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter sections and the view model cache are cleared while the binding still
        // exists; it is nulled last.
        clearSubjects()
        clearViewModel()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        initSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    // initializations
    private fun initViewModelState() = myDeskViewModel.getUserData(MyDeskKey.INIT)

    /**
     * Order matters here: initSubjectFilterView may set the filter before initRecyclerView first
     * touches the lazy adapters.
     */
    private fun initUi() = apply {
        initSwipeRefreshLayout()
        initHeaderView()
        initUserPhotoView()
        initSubjectFilterView()
        initRecyclerView()
    }

    private fun initSwipeRefreshLayout() = with(binding.fragmentMyDeskSwipeRefreshLayout) {
        setColorSchemeColors(requireContext().getColor(R.color.colorPrimary))
        // Sets the spinner's start and end offsets (0 and 64 pixels), with scaling turned on.
        setProgressViewOffset(true, 0, 64)
        setOnRefreshListener {
            myDeskViewModel.getUserData(MyDeskKey.REFRESH)
            // A pull-to-refresh also collapses any open search, so the refreshed list is not a
            // search result.
            closeSearchView()
        }
    }

    private fun initHeaderView() = binding.fragmentMyDeskConstraintLayoutHeader.bringToFront()

    private fun initSearchView(menu: Menu) {
        val searchViewItem = menu.findItem(R.id.menuSearch_item_search)
        // Assumes the menu_search item's action view is an appcompat SearchView; any other view
        // type fails this cast.
        val searchView = searchViewItem.actionView as SearchView
        searchViewInstance = searchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke cancels the pending search and schedules a new one. For example,
                // typing "a", "ab" and "abc" within 800 ms runs a single search for "abc".
                queryTextChangeHandler.removeCallbacksAndMessages(null)
                queryTextChangeHandler.postDelayed({
                    // The lambda captures this keystroke's text. A null text runs no search and
                    // leaves the empty state as it is.
                    newText?.let {
                        clearEmptyState()
                        myDeskViewModel.startSearching(getCurrentSubjectFilter(), newText)
                    }
                }, queryTextChangeDelay)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { query ->
                    if (query.trim().isNotEmpty()) {
                        closeSearchView()
                        navigateToSearchScreen(query)
                    }
                }
                return true
            }
        })

        searchView.setOnSearchClickListener {
            // Clears the title while the search field is expanded.
            updateToolbar("")
        }

        searchView.setOnCloseListener {
            // On close, the title is restored and an empty-query search reloads the list.
            // Returning false lets the SearchView carry out its own close handling.
            val toolbarTitle = requireContext().getString(R.string.myDesk_toolbarTitle)
            updateToolbar(toolbarTitle)
            clearEmptyState()
            myDeskViewModel.startSearching(getCurrentSubjectFilter(), "")
            return@setOnCloseListener false
        }
    }

    private fun initUserPhotoView() {
        binding.fragmentMyDeskImageViewAvatar.setOnClickListener { navigateToUserProfileScreen() }
    }

    private fun initSubjectFilterView() = with(binding.fragmentMyDeskTextViewSubjectFilter) {
        // The starting label is set before the watcher is added below, so it does not trigger a
        // reload.
        text = getString(getCurrentSubjectFilter().title)
        setOnClickListener { showSubjectFilterBottomSheetDialog() }
        // Every change to the label text reloads subjects. Only updateSubjectFilterView changes
        // that text after setup.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateCurrentSubjects()
            }
        })

        // An incomplete-subjects argument switches the filter once. The key is then removed, so a
        // recreated view does not apply it again.
        if (isShowIncompleteSubjects()) {
            updateSubjectFilterView(SubjectFilter.INCOMPLETE)
            clearBundle(BUNDLE_KEY_SHOW_INCOMPLETE_SUBJECTS)
        }
    }

    private fun updateSubjectFilterView(filterValue: SubjectFilter) {
        // Picking the filter that is already active changes no text, so no reload happens.
        if (getCurrentSubjectFilter() != filterValue) {
            setCurrentSubjectFilter(filterValue)
            binding.fragmentMyDeskTextViewSubjectFilter.text = getString(filterValue.title)
        }
    }

    private fun initRecyclerView() = with(binding.fragmentMyDeskRecyclerView) {
        // The adapter order sets the vertical order on screen: recently-left card, header,
        // subjects, then the empty state.
        val concatAdapter = ConcatAdapter(
            recentlyLeftAdapter,
            subjectsHeaderAdapter,
            subjectsAdapter,
            subjectsEmptyStateAdapter
        )
        layoutManager = LinearLayoutManager(requireContext())
        adapter = concatAdapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list is at its bottom. The next page is
                // requested only when the subjects section holds at least one full page; a shorter
                // list is taken as complete.
                if (!recyclerView.canScrollVertically(1)) {
                    if (subjectsAdapter.itemCount >= Constants.SUBJECTS_PER_PAGE) {
                        myDeskViewModel.subjectsScrolled(getCurrentSubjectFilter())
                    }
                }
            }
        })
    }

    private fun initViewModel() {
        myDeskViewModel.showLoading.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ShowLoadingState.CenterShowLoading -> showCenterLoading()
                is ShowLoadingState.BottomShowLoading -> showBottomLoading()
            }
        })

        // On success, the header widgets are updated in turn, then the key decides whether to go
        // on to fetch subjects.
        myDeskViewModel.userData.observe(viewLifecycleOwner, { state ->
            when (state) {
                is UserDataState.Success -> {
                    val userData = state.userData
                    val key = state.key

                    // The avatar is not reloaded when the response comes from switching to the
                    // incomplete filter.
                    if (key != MyDeskKey.FILTER_INCOMPLETE) {
                        updateUserAvatar(userData.avatar)
                    }
                    updateUserBadge(userData.badge)
                    updateUserScore(userData.score)
                    updateRecentlyLeft(userData)
                    updateSubjectTitle(userData.account.terminology.curriculum)

                    val filter = getCurrentSubjectFilter()
                    // Only INIT, REFRESH and FILTER_INCOMPLETE go on to fetch the first subjects
                    // page, each passing its own key through. Any other key stops after the header
                    // update.
                    when (key) {
                        MyDeskKey.INIT -> getFirstSubjects(MyDeskKey.INIT, filter)
                        MyDeskKey.REFRESH -> getFirstSubjects(MyDeskKey.REFRESH, filter)
                        MyDeskKey.FILTER_INCOMPLETE -> getFirstSubjects(
                            MyDeskKey.FILTER_INCOMPLETE,
                            filter
                        )
                        else -> Unit
                    }
                }

                is UserDataState.Error -> showError(state.error)
            }
        })

        myDeskViewModel.subjects.observe(viewLifecycleOwner, { state ->
            when (state) {
                is SubjectsState.Success -> {
                    updateSubjects(state.subjects, state.key)
                }
                is SubjectsState.Error -> showError(state.error)
            }
        })
    }

    private fun showError(error: String) {
        // All three progress indicators are hidden, so none keeps spinning under the dialog.
        hideSwipeRefreshing()
        hideCenterLoading()
        hideBottomLoading()
        with(
            SimpleDialogFragment.newInstance(
                title = getString(R.string.oopsErrorAlertDialog_title),
                description = error,
                buttonPositiveTitle = getString(R.string.oopsErrorAlertDialog_positiveButtonTitle)
            )
        ) {
            // Shown through the child fragment manager, which ties the dialog to this fragment.
            show(this@MyDeskFragment.childFragmentManager)
        }
    }

    // updates
    private fun updateToolbar(toolbarTitle: String) {
        binding.fragmentMyDeskToolbar.title = toolbarTitle
    }

    private fun updateUserAvatar(avatarUrl: String) {
        // An empty URL loads the bundled default avatar without a circle crop. A remote avatar is
        // circle-cropped, and Glide's DiskCacheStrategy.ALL keeps both the source and the
        // transformed image on disk.
        if (avatarUrl.isEmpty()) {
            GlideApp.with(requireContext())
                .load(R.drawable.ic_avatar)
                .placeholder(R.drawable.ic_avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.fragmentMyDeskImageViewAvatar)
        } else {
            GlideApp.with(requireContext())
                .load(avatarUrl)
                .placeholder(R.drawable.ic_avatar)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.fragmentMyDeskImageViewAvatar)
        }
    }

    private fun updateUserBadge(badge: Int) {
        with(binding.fragmentMyDeskTextViewNotificationBadgeCounter) {
            // A badge of zero or less only hides the counter; its old text is left as it was.
            if (badge > 0) {
                text = badge.toString()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun updateUserScore(score: Int) {
        // A positive score shows the rate and runs the MotionLayout to its end state; a score of
        // zero or less hides every completion-rate view.
        if (score > 0) {
            setMyCompletionRate(score)
            visibilityMyCompletionRate(View.VISIBLE)
            with(binding.fragmentMyDeskRecyclerView) {
                // A view that is laid out with no pending layout request can run the transition
                // now; otherwise it waits for the next layout pass.
                if (isLaidOut && !isLayoutRequested) {
                    binding.fragmentMyDeskMotionLayoutParent.transitionToEnd()
                } else {
                    doOnNextLayout { binding.fragmentMyDeskMotionLayoutParent.transitionToEnd() }
                }
            }
        } else {
            visibilityMyCompletionRate(View.GONE)
        }
    }

    private fun getFirstSubjects(key: MyDeskKey, filter: SubjectFilter) {
        // Always the first page (1) with an empty search query.
        myDeskViewModel.getSubjects(key, filter, "", 1)
    }

    /**
     * Three paths. With the search open, the current query is searched again under the new filter.
     * For any filter but INCOMPLETE, the recently-left card is dropped and page one is fetched.
     * For INCOMPLETE, user data is fetched again, and its observer rebuilds the card before it
     * fetches subjects.
     */
    private fun updateCurrentSubjects() {
        val filter = getCurrentSubjectFilter()
        clearSubjects()
        clearEmptyState()

        with(myDeskViewModel) {
            if (searchViewIsOpened()) {
                startSearching(filter, getSearchViewQuery())
            } else {
                if (filter != SubjectFilter.INCOMPLETE) {
                    clearRecentlyLeft()
                    getFirstSubjects(MyDeskKey.FILTERS_EXCEPT_INCOMPLETE, filter)
                } else {
                    getUserData(MyDeskKey.FILTER_INCOMPLETE)
                }
            }
        }
    }

    /**
     * stepToStartId wins when it is non-zero and gives a "get started" card. Otherwise the last
     * started step gives a "recently left off" card, unless the score is 100. Both cards appear
     * only under the INCOMPLETE filter. Example: stepToStartId 0, lastStartedStepId 42 and score
     * 100 clear the card.
     */
    private fun updateRecentlyLeft(userData: UserGetResponse) {
        if (userData.stepToStartId != 0) {
            val recentlyLeft = splitRecentlyLeftPath(userData.stepToStartBreadcrumbs)

            if (getCurrentSubjectFilter() == SubjectFilter.INCOMPLETE) {
                recentlyLeftAdapter.submitList(
                    listOf(
                        RecentlyLeftItem(
                            topicId = userData.stepToStartCourseId,
                            stepId = userData.stepToStartId,
                            itemTitle = getString(R.string.myDesk_recentlyCourse_getStartedText),
                            topicTitle = recentlyLeft.subjectTitle,
                            topicDescription = recentlyLeft.stepTitle,
                            topicPath = recentlyLeft.path
                        )
                    )
                )
            } else clearRecentlyLeft()
        } else if (userData.lastStartedStepId != 0 && userData.score != 100) {
            if (getCurrentSubjectFilter() == SubjectFilter.INCOMPLETE) {
                val recentlyLeft = splitRecentlyLeftPath(userData.lastStartedStepBreadcrumbs)

                recentlyLeftAdapter.submitList(
                    listOf(
                        RecentlyLeftItem(
                            topicId = userData.lastStartedStepCourseId,
                            stepId = userData.lastStartedStepId,
                            itemTitle = getString(R.string.myDesk_recentlyCourse_recentlyLeftOffText),
                            topicTitle = recentlyLeft.subjectTitle,
                            topicDescription = recentlyLeft.stepTitle,
                            topicPath = recentlyLeft.path
                        )
                    )
                )
            } else clearRecentlyLeft()
        } else {
            clearRecentlyLeft()
        }
    }

    private fun updateSubjectTitle(curriculum: String) {
        // An empty curriculum name falls back to the default header text.
        val headerTitle = if (curriculum.isNotEmpty()) {
            curriculum
        } else {
            getString(R.string.myDesk_subjectsHeader_subjectsText)
        }
        subjectsHeaderAdapter.submitList(listOf(SubjectsHeaderItem(headerTitle)))
    }

    /**
     * Example: search open, empty query, empty result. The first test fails because the search is
     * open, and the second fails because the query is empty. The else branch then clears the empty
     * state, so no message appears.
     */
    private fun updateSubjects(subjects: List<Subject>, key: MyDeskKey) {
        // An empty result outside search shows the nothing-assigned state and removes the card and
        // the subjects.
        if (subjects.isEmpty() && searchViewIsOpened().not()) {
            clearRecentlyLeft()
            clearSubjects()
            subjectsEmptyStateAdapter.submitList(
                listOf(
                    SubjectsEmptyStateItem(
                        type = SubjectsEmptyStateType.NOTHING_ASSIGNED
                    )
                )
            )
        } else if (searchViewIsOpened() && getSearchViewQuery().isNotEmpty()) {
            clearRecentlyLeft()
            clearSubjects()
            if (subjects.isEmpty()) {
                subjectsEmptyStateAdapter.submitList(
                    listOf(
                        SubjectsEmptyStateItem(
                            type = SubjectsEmptyStateType.NO_SUBJECTS_FOUNDS
                        )
                    )
                )
            } else {
                subjectsAdapter.submitList(subjects)
            }
        } else {
            clearEmptyState()
            subjectsAdapter.submitList(subjects)
        }

        // After any subjects result, every loading indicator is hidden and the list is made
        // visible.
        hideSwipeRefreshing()
        hideCenterLoading()
        hideBottomLoading()
        showSubjects()

        // Favorite toggles and pagination keep the scroll position; every other key jumps back to
        // the top.
        when (key) {
            MyDeskKey.ADD_TO_FAVORITES,
            MyDeskKey.REMOVE_FROM_FAVORITES,
            MyDeskKey.PAGINATION -> Unit
            else -> {
                recyclerViewScrollToTop()
            }
        }
    }

    private fun recyclerViewScrollToTop() {
        with(binding.fragmentMyDeskRecyclerView) {
            // Same layout check as in updateUserScore: scroll now if the layout is valid,
            // otherwise after the next layout.
            if (isLaidOut && !isLayoutRequested) {
                binding.fragmentMyDeskRecyclerView.scrollToPosition(0)
            } else doOnNextLayout { binding.fragmentMyDeskRecyclerView.scrollToPosition(0) }
        }
    }

    // states
    fun getCurrentSubjectFilter(): SubjectFilter = myDeskViewModel.subjectFilter

    /**
     * The filter is stored only in the shared view model, so this fragment holds no copy of it.
     */
    private fun setCurrentSubjectFilter(filterValue: SubjectFilter) {
        myDeskViewModel.subjectFilter = filterValue
    }

    /**
     * isIconified false means the search field is expanded; a missing instance counts as closed.
     */
    private fun searchViewIsOpened(): Boolean = searchViewInstance?.isIconified == false

    fun getSearchViewQuery(): String = searchViewInstance?.query?.toString() ?: ""

    fun closeSearchView() {
        // A collapsed search is left alone. An expanded one is collapsed and then marked
        // iconified.
        if (searchViewIsOpened()) {
            searchViewInstance?.apply {
                onActionViewCollapsed()
                isIconified = true
            }
        }
    }

    // clears
    private fun clearRecentlyLeft() {
        // Submitting an empty list empties just this section; the other ConcatAdapter sections
        // stay as they are.
        recentlyLeftAdapter.submitList(emptyList())
    }

    private fun clearSubjects() {
        subjectsAdapter.submitList(emptyList())
    }

    private fun clearEmptyState() {
        subjectsEmptyStateAdapter.submitList(emptyList())
    }

    private fun clearViewModel() {
        // Runs on every onDestroyView, so the shared view model's cache does not outlive this
        // view.
        myDeskViewModel.clearCache()
    }

    // views
    private fun setMyCompletionRate(rate: Int) = with(binding) {
        // For a rate of 45, the label reads "45%" and the progress is set to 45.
        fragmentMyDeskTextViewMyCompletionRateScoreText.text = "${rate}%"
        fragmentMyDeskProgressBarMyCompletionRateProgressBar.progress = rate
    }

    private fun visibilityMyCompletionRate(viewVisibility: Int) = with(binding) {
        fragmentMyDeskTextViewMyCompletionRateText.visibility = viewVisibility
        fragmentMyDeskTextViewMyCompletionRateScoreText.visibility = viewVisibility
        fragmentMyDeskProgressBarMyCompletionRateProgressBar.visibility = viewVisibility
        fragmentMyDeskViewMyCompletionRateBackground.visibility = viewVisibility
    }

    private fun showCenterLoading() = with(binding.fragmentMyDeskProgressBarCenter) {
        // Shown only when not already visible, so repeated loading events do not call show again.
        if (visibility != View.VISIBLE) show()
    }

    private fun hideCenterLoading() {
        binding.fragmentMyDeskProgressBarCenter.hide()
    }

    private fun showBottomLoading() = with(binding.fragmentMyDeskProgressBarBottom) {
        if (visibility != View.VISIBLE) show()
    }

    private fun hideBottomLoading() {
        binding.fragmentMyDeskProgressBarBottom.hide()
    }

    private fun showSubjects() {
        binding.fragmentMyDeskRecyclerView.show()
    }

    private fun hideSwipeRefreshing() {
        binding.fragmentMyDeskSwipeRefreshLayout.apply { isRefreshing = false }
    }

    private fun clearBundle(key: String) {
        // After this, isShowIncompleteSubjects returns false for the same key.
        arguments?.remove(key)
    }

    // adapters
    private val recentlyLeftAdapter by lazy {
        AdapterRecentlyLeft(recentlyLeftClickAction(this@MyDeskFragment))
    }
    private val subjectsHeaderAdapter by lazy { AdapterSubjectsHeader() }
    private val subjectsAdapter by lazy {
        AdapterSubject(
            onItemClick = subjectClickAction(this@MyDeskFragment),
            onStarClick = subjectStarClickAction(this@MyDeskFragment)
        )
    }
    private val subjectsEmptyStateAdapter by lazy {
        AdapterSubjectsEmptyState(subjectsEmptyStateAction(this@MyDeskFragment))
    }

    // arguments
    private fun isShowIncompleteSubjects(): Boolean =
        arguments?.getBoolean(BUNDLE_KEY_SHOW_INCOMPLETE_SUBJECTS) ?: false

    // navigate to screens
    private fun showSubjectFilterBottomSheetDialog() {
        // A chosen filter goes through updateSubjectFilterView, whose label change makes the
        // TextWatcher reload the list.
        val dialog = SubjectFilterBottomSheetDialog { filter ->
            updateSubjectFilterView(filter)
        }
        // Shown on the parent fragment manager under the dialog's own tag.
        dialog.show(parentFragmentManager, SubjectFilterBottomSheetDialog.TAG)
    }

    private fun navigateToUserProfileScreen() {
        findNavController().navigate(R.id.userMainFragment)
    }

    fun navigateToTopicListScreen(subjectId: Int) {
        // The argument key is a literal string here and must match what the target destination
        // reads.
        val bundle = bundleOf("selected_subject_id" to subjectId)
        findNavController().navigate(R.id.action_myDeskFragment_to_topicListFragment, bundle)
    }

    fun navigateToStepScreen(topicId: Int, stepId: Int) {
        // Marked as a recently-left entry and carries both the topic and the step id for the step
        // list screen.
        val bundle = bundleOf(
            "is_recently_left" to true,
            "selected_topic_id" to topicId,
            "selected_step_id" to stepId,
        )
        findNavController().navigate(R.id.action_myDeskFragment_to_stepListFragment, bundle)
    }

    fun navigateToSearchScreen(searchRequest: String) {
        // The raw submitted query is passed on untrimmed.
        val bundle = bundleOf(
            "search_input_text" to searchRequest
        )
        findNavController().navigate(R.id.action_myDeskFragment_to_searchFragment, bundle)
    }

    companion object {
        /**
         * A true value under this key switches the desk to the INCOMPLETE filter when the view is
         * created, and the key is then removed.
         */
        const val BUNDLE_KEY_SHOW_INCOMPLETE_SUBJECTS = "show_incomplete_subjects"
    }
}
