/*
 * Shows search results for the query kept in the fragment arguments under "search_input_text", and
 * turns each result into a tappable row that opens a subject, topic, step or quiz screen. On
 * entry, onViewCreated either restores a response saved in the shared view model's UI state, which
 * it does only when the saved request equals the current query, or asks the view model for a fresh
 * search. The searchResult observer and the restore path both feed updateSearchList, which
 * converts curriculums, courses, steps and surveys into Groupie items inside one Section. Every
 * navigation first saves the current query and response to the view model, so coming back rebuilds
 * the list without a new request. onCreateOptionsMenu reads restoreSearchResultRequest, which
 * onViewCreated sets, to prefill the search box.
 */
package com.lanridor.ui.search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanridor.R
import com.lanridor.databinding.FragmentSearchBinding
import com.lanridor.domain.model.network.search.SearchResultResponse
import com.lanridor.internal.glide.GlideApp
import com.lanridor.internal.helper.status.StatusHelper
import com.lanridor.internal.helper.status.StatusQuiz
import com.lanridor.model.quiz.QuizBundle
import com.lanridor.ui.main.MainActivity
import com.lanridor.ui.search.adapter.ItemSearchResultHeader
import com.lanridor.ui.search.adapter.ItemStartQuizSearchResult
import com.lanridor.ui.search.adapter.ItemStepSearchResult
import com.lanridor.ui.search.adapter.ItemSubjectSearchResult
import com.lanridor.ui.search.adapter.ItemSubmitQuizSearchResult
import com.lanridor.ui.search.adapter.ItemTopicSearchResult
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.lang.reflect.Type
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchResultFragment : Fragment() {
  private var _binding: FragmentSearchBinding? = null

  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * because _binding is null.
   */
  private val binding get() = _binding!!

  /**
   * Koin's sharedViewModel scopes this to the activity, so the saved UI state outlives this
   * fragment while the user visits other screens.
   */
  private val searchResultViewModel: SearchResultViewModel by sharedViewModel()

  /**
   * The only group in the adapter; each result replaces its items and header rather than adding a
   * new section.
   */
  private val searchResultSection: Section = Section()
  private val groupieAdapter: GroupieAdapter = GroupieAdapter().apply {
    add(searchResultSection)
  }

  /**
   * Latest value from the searchResult observer, possibly null; this is what
   * saveSearchResultUiState stores before navigating.
   */
  private var currentSearchResultResponse: SearchResultResponse? = null

  /**
   * Filled in onViewCreated; the request prefills the search view and the response is shown
   * without a network call.
   */
  private var restoreSearchResultRequest: String? = null
  private var restoreSearchResultResponse: SearchResultResponse? = null

  /**
   * Assigned in onCreateOptionsMenu; the "search again" click handler uses it, so a click before
   * the menu exists would throw UninitializedPropertyAccessException.
   */
  private lateinit var searchView: SearchView

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = FragmentSearchBinding.inflate(inflater, container, false)

    // Assumes the host is MainActivity; any other host makes this cast throw ClassCastException.
    val supportActionBar = (activity as MainActivity).apply {
      setSupportActionBar(binding.fragmentSearchToolbar)
    }.supportActionBar

    supportActionBar?.setDisplayShowTitleEnabled(false)

    // Without this, the fragment's onCreateOptionsMenu would not be called and the SearchView
    // would never be set up.
    setHasOptionsMenu(true)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Saved state is used once and only for the same query, e.g. saved "verbs" with argument
    // "verbs" is restored and cleared, while argument "nouns" drops it and triggers a new search.
    if (searchResultViewModel.getSearchResultUiState().stateUpdated) {
      if (searchResultViewModel.getSearchResultUiState().searchResultRequest == getSearchInputText()) {
        restoreSearchResultRequest = searchResultViewModel.getSearchResultUiState().searchResultRequest
        restoreSearchResultResponse = searchResultViewModel.getSearchResultUiState().searchResultResponse
        searchResultViewModel.clearSearchResultUiState()
      } else {
        restoreSearchResultRequest = null
        restoreSearchResultResponse = null
      }
    } else {
      restoreSearchResultRequest = null
      restoreSearchResultResponse = null
    }

    setSearchResultViewModelSubscribes()

    initSearchAgain()

    initUserProfileNavigation()

    initRecyclerViewSearchResultList()

    searchResultViewModel.getUserProfileData()

    // With no restored response this searches for the argument text, which is "" when no query was
    // ever stored.
    restoreSearchResultResponse?.let {
      updateSearchList(it)
    } ?: searchResultViewModel.getSearchResult(getSearchInputText())
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding, and the adapter's hold on the list view, so the fragment does not hold on
    // to the destroyed view hierarchy.
    binding.fragmentSearchRecyclerViewSearchResult.adapter = null
    _binding = null
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_search, menu)

    val searchItem = menu.findItem(R.id.menuSearch_item_search)

    searchView = searchItem.actionView as SearchView

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(searchInputText: String?): Boolean {
        // Empty or whitespace-only input is ignored; the trim is only for this check, so "  cat "
        // is stored and sent with its spaces.
        if (!TextUtils.isEmpty(searchInputText?.trim())) {
          searchInputText?.run {
            setSearchInputText(searchInputText)
            hideNoSearchResultsFoundGroup()
            showProgressBar()
            searchResultViewModel.getSearchResult(searchInputText)
            hideKeyboard()
            searchView.clearFocus()
          }
        }

        // Returning true tells SearchView the submit was handled here, so it does not run its own
        // default search action.
        return true
      }

      override fun onQueryTextChange(newText: String?): Boolean {
        return true
      }
    })

    // Prefers the restored request so the box matches the restored list; otherwise shows the
    // argument text.
    restoreSearchResultRequest?.let {
      updateSearchViewInputText(it)
    } ?: updateSearchViewInputText(getSearchInputText())

    // The up arrow is hidden while the search field is expanded and shown again on close.
    searchView.setOnSearchClickListener {
      (activity as MainActivity).supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(false)
        setHomeButtonEnabled(false)
      }
    }

    searchView.setOnCloseListener {
      (activity as MainActivity).supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
      }

      // Returning false lets SearchView carry on with its default close behaviour.
      return@setOnCloseListener false
    }

    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The home (up) button pops this screen; super is still called so the result comes from the
    // base class.
    if (item.itemId == android.R.id.home) {
      findNavController().popBackStack()
    }

    return super.onOptionsItemSelected(item)
  }

  private fun setSearchResultViewModelSubscribes() {
    // Observers are tied to the view lifecycle so they stop after onDestroyView, when binding
    // would be null.
    searchResultViewModel.userProfileAvatar.observe(viewLifecycleOwner, { userProfileAvatar ->
      userProfileAvatar?.let {
        showUserAvatar(it)
      }
    })

    searchResultViewModel.userProfileBadge.observe(viewLifecycleOwner, { userProfileBadge ->
      showUserBadge(userProfileBadge)
    })

    searchResultViewModel.searchResult.observe(viewLifecycleOwner, { searchResultResponse ->
      currentSearchResultResponse = searchResultResponse

      // A null response only stops the spinner; whatever list is on screen stays.
      searchResultResponse?.let {
        updateSearchList(searchResultResponse)
        recyclerViewScrollToTop()
      } ?: hideProgressBar()
    })

    // Any error, whatever its value, is shown as "no results found" with the list hidden.
    searchResultViewModel.searchError.observe(viewLifecycleOwner, {
      hideProgressBar()
      showNoSearchResultsFoundGroup()
      hideSearchResult()
    })
  }

  private fun initUserProfileNavigation() {
    binding.fragmentSearchImageViewAvatar.setOnClickListener {
      navigateToUserMainScreen()
    }
  }

  private fun initRecyclerViewSearchResultList() =
    binding.fragmentSearchRecyclerViewSearchResult.apply {
      layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
      adapter = groupieAdapter
    }

  private fun initSearchAgain() {
    binding.fragmentSearchTextViewSearchAgain.setOnClickListener {
      // Expands the search view and focuses it so the user can type a new query.
      searchView.isIconified = false
      searchView.requestFocus()
    }
  }

  private fun showUserAvatar(userProfileAvatar: String) {
    // A blank URL shows the bundled placeholder without circle cropping; a real URL is cropped and
    // cached on disk in both original and transformed forms.
    if (userProfileAvatar.isBlank()) {
      GlideApp.with(this)
        .load(R.drawable.ic_avatar)
        .transition(DrawableTransitionOptions().crossFade())
        .into(binding.fragmentSearchImageViewAvatar)
    } else {
      GlideApp.with(this)
        .load(userProfileAvatar)
        .circleCrop()
        .transition(DrawableTransitionOptions().crossFade())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(binding.fragmentSearchImageViewAvatar)
    }
  }

  private fun showUserBadge(userProfileBadge: Int) {
    // Zero or negative counts hide the badge instead of showing "0".
    if (userProfileBadge > 0) {
      binding.fragmentSearchTextViewNotificationBadgeCounter.text = userProfileBadge.toString()
      binding.fragmentSearchTextViewNotificationBadgeCounter.visibility = View.VISIBLE
    } else {
      binding.fragmentSearchTextViewNotificationBadgeCounter.visibility = View.GONE
    }
  }

  private fun updateSearchViewInputText(inputText: String) {
    // Expanding the view before setQuery keeps the text visible; submit=false stops this from
    // firing a search, and clearFocus keeps the keyboard closed.
    searchView.isIconified = false
    searchView.setQuery(inputText, false)
    searchView.clearFocus()
  }

  /**
   * Rows are added in a fixed order: curriculums, courses, steps, then surveys, and each row is
   * given the current query text.
   */
  private fun updateSearchList(searchResultResponse: SearchResultResponse) {
    val searchResultResponseList = mutableListOf<Group>()

    if (!searchResultResponse.curriculums.isNullOrEmpty()) {
      searchResultResponse.curriculums.forEach {
        val itemCurriculum = ItemSubjectSearchResult(
          subjectId = it.id,
          searchRequest = getSearchInputText(),
          subjectTitle = it.title,
          subjectDescription = it.description
        ) { subjectId ->
          navigateToTopicListScreen(subjectId)
        }
        searchResultResponseList.add(itemCurriculum)
      }
    }

    if (!searchResultResponse.courses.isNullOrEmpty()) {
      searchResultResponse.courses.forEach {
        val itemCourse = ItemTopicSearchResult(
          subjectId = it.curriculumId,
          searchRequest = getSearchInputText(),
          topicId = it.id,
          stepId = if (it.steps.isNotEmpty()) {
            it.steps[0].id
          } else {
            -1
          },
          topicTitle = it.title,
          subjectTitle = it.curriculumTitle,
          isLock = it.isLock ?: false
        ) { selectedSubjectId, selectedTopicId, selectedStepId ->
          // A negative step id means the topic has no steps
          if (selectedStepId >= 0) {
            navigateToStepListScreen(selectedTopicId, selectedStepId)
          } else {
            navigateToTopicListScreen(selectedSubjectId)
          }
        }
        searchResultResponseList.add(itemCourse)
      }
    }

    if (!searchResultResponse.steps.isNullOrEmpty()) {
      searchResultResponse.steps.forEach {
        val itemStep =
          ItemStepSearchResult(
            searchRequest = getSearchInputText(),
            topicId = it.courseId,
            stepId = it.id,
            stepTitle = it.title,
            stepContent = it.content,
            isLock = it.isLock ?: false
          ) { topicId, stepId ->
            navigateToStepListScreen(topicId, stepId)
          }
        searchResultResponseList.add(itemStep)
      }
    }

    if (!searchResultResponse.surveys.isNullOrEmpty()) {
      searchResultResponse.surveys.forEach {
        // NotStarted, Failed and Passed quizzes get a start row, and InProgress quizzes get a
        // submit row.
        when (StatusHelper.getQuizStatus(completionStatus = it.completionStatus)) {
          is StatusQuiz.NotStarted,
          is StatusQuiz.Failed,
          is StatusQuiz.Passed -> {
            val itemStartQuiz = ItemStartQuizSearchResult(
              subjectId = it.curriculumId,
              searchRequest = getSearchInputText(),
              quizId = it.id,
              quizTitle = it.title,
              quizDescription = it.description,
              quizAnswersRequiredCount = it.answersRequiredCount,
              quizMinimumScore = it.minimumScore,
              quizAttempts = it.surveyAttempts.size,
              quizFirstTaken = it.firstTakenAt,
              quizLastTaken = it.lastTakenAt,
              isLock = it.isLock ?: false,
              onItemClick = { subjectId, quizBundle ->
                navigateToStartQuizScreen(subjectId, quizBundle)
              }
            )

            searchResultResponseList.add(itemStartQuiz)
          }

          is StatusQuiz.InProgress -> {
            val itemSubmitQuiz =
              ItemSubmitQuizSearchResult(
                subjectId = it.curriculumId,
                searchRequest = getSearchInputText(),
                quizId = it.id,
                quizTitle = it.title,
                quizDescription = it.description,
                isLock = it.isLock ?: false
              ) { subjectId, quizId ->
                navigateToSubmitQuizScreen(subjectId, quizId)
              }

            searchResultResponseList.add(itemSubmitQuiz)
          }
        }
      }
    }

    // With nothing to show, the section keeps its old items but the list is hidden behind the
    // no-results group.
    if (searchResultResponseList.isEmpty()) {
      showNoSearchResultsFoundGroup()
      hideSearchResult()
    } else {
      // The header count is the number of rows built, e.g. 3 curriculums plus 2 steps gives 5.
      searchResultSection.setHeader(
        ItemSearchResultHeader(
          searchInputText = getSearchInputText(),
          resultListSize = searchResultResponseList.size
        )
      )

      // Section.update diffs against the current items instead of clearing and re-adding them.
      searchResultSection.update(searchResultResponseList)

      showSearchResult()
    }

    // Runs on both branches, so the spinner started on submit always stops here.
    hideProgressBar()
  }

  /**
   * stateUpdated=true is what makes onViewCreated restore this request and response when the user
   * comes back.
   */
  private fun saveSearchResultUiState() {
    searchResultViewModel.setSearchResultUiState(SearchResultUiState().apply {
      stateUpdated = true
      searchResultRequest = getSearchInputText()
      searchResultResponse = currentSearchResultResponse
    })
  }

  private fun navigateToUserMainScreen() {
    saveSearchResultUiState()

    findNavController().navigate(R.id.userMainFragment)
  }

  private fun navigateToTopicListScreen(subjectId: Int) {
    saveSearchResultUiState()

    // The same subject id goes under two keys, one as the selection and one marking that the
    // screen was opened from search.
    val bundle = bundleOf(
      "selected_subject_id" to subjectId,
      "subject_id_from_search_result" to subjectId
    )

    findNavController().navigate(R.id.topicListFragment, bundle)
  }

  private fun navigateToStepListScreen(topicId: Int, stepId: Int) {
    saveSearchResultUiState()

    val bundle = bundleOf(
      "selected_topic_id" to topicId,
      "selected_step_id" to stepId
    )

    findNavController().navigate(R.id.stepListFragment, bundle)
  }

  private fun navigateToStartQuizScreen(subjectId: Int, quizBundle: QuizBundle) {
    saveSearchResultUiState()

    // The QuizBundle is passed as a Gson JSON string under "selected_quiz_bundle", so the target
    // screen must parse that key as JSON.
    val type: Type = object : TypeToken<QuizBundle>() {}.type
    val json: String = Gson().toJson(quizBundle, type)

    val bundle = bundleOf(
      "subject_id_from_search_result" to subjectId,
      "selected_quiz_bundle" to json
    )

    findNavController().navigate(R.id.startQuizFragment, bundle)
  }

  private fun navigateToSubmitQuizScreen(subjectId: Int, quizId: Int) {
    saveSearchResultUiState()

    val bundle = bundleOf(
      "selected_quiz_id" to quizId,
      "is_back_to_topic_list" to true,
      "subject_id_from_search_result" to subjectId
    )

    findNavController().navigate(R.id.submitQuizFragment, bundle)
  }

  private fun setSearchInputText(searchInputText: String) {
    // Stored in the arguments so later reads and recreation see the new query; with no arguments
    // bundle nothing is stored.
    arguments?.putString("search_input_text", searchInputText)
  }

  /**
   * Falls back to "" when there are no arguments or the key is absent.
   */
  private fun getSearchInputText() = arguments?.getString("search_input_text") ?: ""

  private fun recyclerViewScrollToTop() {
    // Brings each new result set into view from its first row.
    binding.fragmentSearchRecyclerViewSearchResult.smoothScrollToPosition(0)
  }

  private fun hideKeyboard() {
    // Only acts when some view has focus, using that view's window token to close the soft
    // keyboard.
    activity?.currentFocus?.let { view ->
      val inputMethodManager =
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

      inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  private fun showProgressBar() {
    binding.fragmentSearchProgressBar.visibility = View.VISIBLE
  }

  private fun hideProgressBar() {
    binding.fragmentSearchProgressBar.visibility = View.GONE
  }

  private fun showSearchResult() {
    binding.fragmentSearchRecyclerViewSearchResult.visibility = View.VISIBLE
  }

  private fun hideSearchResult() {
    binding.fragmentSearchRecyclerViewSearchResult.visibility = View.GONE
  }

  private fun showNoSearchResultsFoundGroup() {
    binding.fragmentSearchConstraintLayoutNoSearchResultsFoundGroup.visibility = View.VISIBLE
  }

  private fun hideNoSearchResultsFoundGroup() {
    binding.fragmentSearchConstraintLayoutNoSearchResultsFoundGroup.visibility = View.GONE
  }
}
