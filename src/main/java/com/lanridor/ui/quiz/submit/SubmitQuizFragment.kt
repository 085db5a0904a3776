/*
 * Shows one quiz attempt as a scrolling list and turns the learner's answers into a submission for
 * the completion screen. The quiz id from the arguments goes to the activity-scoped
 * SubmitQuizViewModel. Its quizListResponse LiveData feeds showQuizList, which stores the response
 * and builds one Groupie Section per question: a question header followed by radio or text-area
 * answer items. Answer callbacks write selections and typed text back into that stored response,
 * so checkQuizListAnswer reads answers from the response and not from the views. A loading overlay
 * stays up until every question header reports it has finished loading, or until an error arrives.
 */
package com.lanridor.ui.quiz.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanridor.R
import com.lanridor.databinding.FragmentQuizSubmitBinding
import com.lanridor.domain.model.network.quiz.answer.AnswerListBody
import com.lanridor.domain.model.network.quiz.answer.AnswersAttribute
import com.lanridor.domain.model.network.quiz.create.CreateAttemptQuizListResponse
import com.lanridor.internal.extension.back
import com.lanridor.internal.extension.getHtmlQuestionWithPosition
import com.lanridor.internal.extension.showAlertDialog
import com.lanridor.internal.helper.answer.AnswerTypeHelper
import com.lanridor.internal.helper.date.ParseDateHelper
import com.lanridor.ui.main.MainActivity
import com.lanridor.ui.quiz.submit.adapter.ItemSubmitQuizAnswerRadioButton
import com.lanridor.ui.quiz.submit.adapter.ItemSubmitQuizAnswerTextArea
import com.lanridor.ui.quiz.submit.adapter.ItemSubmitQuizQuestion
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubmitQuizFragment : Fragment() {

    //ViewBinding
    private var _binding: FragmentQuizSubmitBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws. This is why the asynchronous callbacks below check _binding first.
     */
    private val binding get() = _binding!!

    // Shared ViewModel scoped to the activity
    private val submitQuizViewModel: SubmitQuizViewModel by sharedViewModel()

    /**
     * Created in initRecyclerView. The radio-button callbacks read sections back from it by
     * top-level position to update the other options in the same question.
     */
    private lateinit var quizListGroupAdapter: GroupieAdapter
    /**
     * Set only in showQuizList, and the answer callbacks change its selection and text state in
     * place. checkQuizListAnswer and createSubmitQuizBundle need it set first, so a submit tap
     * before the first response arrives does nothing.
     */
    private lateinit var currentQuizListResponse: CreateAttemptQuizListResponse

    /*---------- onLifeCycle Callbacks---------*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentQuizSubmitBinding.inflate(inflater, container, false)
        // The cast requires the hosting activity to be MainActivity.
        val mainActivity = (activity as MainActivity)
        // The fragment's own toolbar becomes the action bar, so its up arrow arrives as
        // android.R.id.home in onOptionsItemSelected. Its title stays hidden until setToolbarTitle
        // runs after data arrives.
        mainActivity.setSupportActionBar(binding.fragmentQuizSubmitToolbar)
        // Without this call, onOptionsItemSelected is not called for this fragment.
        setHasOptionsMenu(true);
        mainActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is shown before subscribing so it covers the list while the first response
        // loads. The adapter is created before any observer fires because LiveData delivers values
        // only once the view lifecycle is started.
        initCustomBackNavigation()
        visibilityLoadingGroup(View.VISIBLE)
        setSubmitQuizViewModelSubscribers()
        initSwipeRefreshLayout()
        initRecyclerView()

        // Set click listener
        binding.fragmentQuizSubmitButtonSubmit.setOnClickListener { checkQuizListAnswer() }
        // Get quiz list
        getQuizList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after the view is destroyed. The binding getter
        // throws from here on.
        _binding = null
    }

    /*---------- Menu Callback ---------*/
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow takes the same route as the system back button.
            android.R.id.home -> onCustomBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /*--------- Helper Function ---------*/
    private fun initCustomBackNavigation() {
        // Registered with viewLifecycleOwner, so the callback goes away with the view and is added
        // again each time the view is recreated. While enabled, it replaces the default back
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCustomBackPressed()
                }
            })
    }

    private fun onCustomBackPressed() {
        if (isBackToTopicListScreen()) {
            // back to TopicListFragment
            val subjectId = getSubjectIdFromSearchResultScreen()
            // When the topic-list flag is set but no subject id was stored (-1), nothing happens
            // and the back press is consumed.
            if (subjectId >= 0)
                navigateToTopicListScreen(subjectId)
        } else {
            back()
        }
    }

    private fun setSubmitQuizViewModelSubscribers() {
        // Null values are skipped. The view model belongs to the activity, so a response left from
        // an earlier visit is handed to this observer as soon as it starts observing.
        submitQuizViewModel.quizListResponse.observe(viewLifecycleOwner) { quizListResponse ->
            if (quizListResponse != null) {
                showQuizList(quizListResponse)
            }
        }

        submitQuizViewModel.quizListError.observe(viewLifecycleOwner) { errorMessage ->
            //Prevent trying to get view from a fragment that was destroyed
            if (_binding == null) return@observe

            // Clears the refresh spinner, the list and the overlay together. Only showQuizList
            // makes the list visible again.
            swipeRefreshingEnable(false)
            visibilityContentGroup(View.GONE)
            visibilityLoadingGroup(View.GONE)
        }
    }

    private fun setToolbarTitle(title: String) {
        (activity as MainActivity).apply {
            supportActionBar?.apply {
                // Title display was turned off in onCreateView, so it must be switched back on
                // before the title can show.
                setDisplayShowTitleEnabled(true)
            }
        }
        binding.fragmentQuizSubmitToolbar.title = title
    }

    private fun initSwipeRefreshLayout() {
        // Enables the pull gesture. The spinner it starts is stopped only by the last question
        // load in showQuizList or by the error observer.
        swipeRefreshLayoutEnable(true)
        binding.fragmentQuizSubmitSwipeRefreshLayout.apply {
            setOnRefreshListener {
                getQuizList()
            }
        }
    }

    private fun initRecyclerView(): RecyclerView {
        quizListGroupAdapter = GroupieAdapter()
        val recyclerView = binding.fragmentQuizSubmitRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
        recyclerView.adapter = quizListGroupAdapter
        return recyclerView
    }

    private fun getQuizList() {
        val quizId = getQuizId()
        // Any negative id means there is no quiz to request.
        if (quizId >= 0)
            submitQuizViewModel.getQuizList(quizId)
    }

    /**
     * Yields -1 only when the fragment has no arguments at all.
     */
    private fun getQuizId(): Int = arguments?.getInt("selected_quiz_id") ?: -1

    //region Answer Validation Logic
    // Marked as complete when each question has been answered
    private fun checkQuizListAnswer() {
        // Returns without doing anything until showQuizList has stored a response.
        if (!::currentQuizListResponse.isInitialized) return
        val questionsSize = currentQuizListResponse.surveyQuestions.size
        var questionsAnsweredCount = 0
        val answerListBody = AnswerListBody(ArrayList())

        //Check if each question is answered
        for (question in currentQuizListResponse.surveyQuestions) {
            // A question adds to the count once per selected option, or once for a non-blank
            // written answer. NotSupported questions add neither an answer nor a count. For
            // example, with 3 questions where options were picked in two and the written one is
            // blank, the count is 2, below 3, so the dialog appears instead of navigating.
            when (AnswerTypeHelper.getAnswerType(question.answerType)) {
                is AnswerTypeHelper.AnswerType.MultipleChoice -> {
                    for (option in question.surveyOptions) {
                        if (option.isSelected) {
                            questionsAnsweredCount++
                            answerListBody.answersAttributes.add(
                                AnswersAttribute(
                                    option.id,
                                    currentQuizListResponse.position,
                                    question.id,
                                    ""
                                )
                            )
                        }
                    }
                }
                is AnswerTypeHelper.AnswerType.WrittenResponse -> {
                    // Uses the question's first option id as the answer id. A written question
                    // must therefore carry at least one option, or the [0] lookup throws.
                    if (question.wordAnswerList.isNullOrBlank().not()) {
                        questionsAnsweredCount++
                        answerListBody.answersAttributes.add(
                            AnswersAttribute(
                                question.surveyOptions[0].id,
                                currentQuizListResponse.position,
                                question.id,
                                question.wordAnswerList!!
                            )
                        )
                    }
                }
                is AnswerTypeHelper.AnswerType.NotSupported -> {}
            }
        }

        // Determine if the quiz is completed
        if (questionsAnsweredCount < questionsSize) {
            // Both the plural quantity and the format argument are the total number of questions,
            // not the number still unanswered.
            activity?.showAlertDialog(
                getString(R.string.oopsQuizSubmitAlertDialog_title),
                resources.getQuantityString(
                    R.plurals.oopsQuizSubmitAlertDialog_message_needMoreAnswers,
                    questionsSize, questionsSize
                ),
                getString(R.string.oopsQuizSubmitAlertDialog_positiveButtonTitle_needMoreAnswers)
            )
        } else {
            navigateToCompletedQuizScreen(answerListBody)
        }
    }

    private fun createSubmitQuizBundle(answerListBody: AnswerListBody): Bundle {
        // Pass CompletedQuizAttempt & CompletedQuizAnswerList to next screen
        val quizId = currentQuizListResponse.id
        // Takes the first attempt in the list, so an empty surveyAttempts throws here.
        val quizAttemptId = currentQuizListResponse.surveyAttempts[0].id
        val gson = Gson()
        val type = object : TypeToken<AnswerListBody>() {}.type
        // The answer list is serialized with the explicit AnswerListBody type into a JSON string,
        // so it travels in the bundle as text.
        val answerListBodyJson = gson.toJson(answerListBody, type)
        val bundle = bundleOf(
            "complete_quiz_id" to quizId,
            "complete_quiz_attempt_id" to quizAttemptId,
            "complete_quiz_answer_list_body" to answerListBodyJson
        )

        //if this quiz came from search activity as result, pass some information to go back
        val subjectId = getSubjectIdFromSearchResultScreen()
        // Copies the topic-list flag and subject id into the outgoing bundle under the same keys
        // this fragment reads them from.
        if (subjectId >= 0) {
            bundle.putBoolean("is_back_to_topic_list", true)
            bundle.putInt("subject_id_from_search_result", subjectId)
        }
        return bundle
    }

    //endregion Answer Validation Logic
    private fun showQuizList(quizListResponse: CreateAttemptQuizListResponse) {
        // Stored before anything else because the answer callbacks and checkQuizListAnswer all
        // modify or read this same object.
        currentQuizListResponse = quizListResponse
        val questionsSize = quizListResponse.surveyQuestions.size
        // Local to this call, so each refresh starts counting from zero. Every header callback
        // below captures and increments this variable.
        var questionsLoadedCounter = 0
        val questionsSectionList = ArrayList<Section>()

        setToolbarTitle(quizListResponse.curriculumTitle)
        setHeader(quizListResponse)
        // An earlier load error hid the list.
        visibilityContentGroup(View.VISIBLE)

        for ((questionPosition, longQuestion) in quizListResponse.surveyQuestions.withIndex()) {
            // Questions are numbered from 1 in the displayed HTML, while questionPosition stays
            // 0-based.
            val itemSubmitQuizQuestionPosition = questionPosition + 1
            val questionSection = Section()
            //region longQuestion - Beginning
            questionSection.setHeader(
                ItemSubmitQuizQuestion(
                    id = longQuestion.id,
                    question = longQuestion.text.getHtmlQuestionWithPosition(
                        itemSubmitQuizQuestionPosition
                    ),
                    loadingCallback = { isLoadingComplete ->
                        //Prevent trying to get view from a fragment that was destroyed
                        if (_binding == null) return@ItemSubmitQuizQuestion
                        if (isLoadingComplete) questionsLoadedCounter += 1
                        val isAllQuestionsLoaded = questionsSize == questionsLoadedCounter
                        if (isAllQuestionsLoaded) {
                            // With 4 questions the overlay hides on the fourth completed load. A
                            // callback reporting false leaves the counter unchanged.
                            visibilityLoadingGroup(View.GONE)
                            if (binding.fragmentQuizSubmitSwipeRefreshLayout.isRefreshing) swipeRefreshingEnable(
                                false
                            )
                        }
                    }
                )
            )
            //endregion longQuestion - Beginning
            //region longQuestionAnswer - Beginning
            when (AnswerTypeHelper.getAnswerType(longQuestion.answerType)) {
                //region CaseOne - AnswerType.MultipleChoice
                is AnswerTypeHelper.AnswerType.MultipleChoice -> {
                    // answerPosition is the 1-based option index. It equals the item's index
                    // inside the Section, because index 0 is the header, and the click handler
                    // depends on that match.
                    for ((optionsPosition, option) in longQuestion.surveyOptions.withIndex()) {
                        val itemSubmitQuizAnswerRadioButtonPosition = optionsPosition + 1
                        questionSection.add(
                            //RadioButton Answer Item
                            ItemSubmitQuizAnswerRadioButton(
                                questionPosition = questionPosition,
                                answerPosition = itemSubmitQuizAnswerRadioButtonPosition,
                                questionId = longQuestion.id,
                                answerId = option.id,
                                answerText = option.text,
                                isCorrect = option.correct,
                                isSelectedAnswer = false,
                                itemClick =
                                { groupPosition, radioButtonPosition, radioButtonQuestionId, radioButtonAnswerId, isSelected ->
                                    val countTopLevelGroupItems =
                                        quizListGroupAdapter.getTopLevelGroup(groupPosition).itemCount
                                    // First item belongs to header, so need to be excluded
                                    for (index in 1 until countTopLevelGroupItems) {
                                        // Every non-header item is cast to the radio type. This
                                        // holds because multiple-choice sections contain only
                                        // radio items.
                                        val item =
                                            quizListGroupAdapter.getTopLevelGroup(groupPosition)
                                                .getItem(index) as ItemSubmitQuizAnswerRadioButton

                                        // For example, with three options and the second clicked,
                                        // radioButtonPosition is 2. Items 1 and 3 are unchecked
                                        // and their options set to false, and item 2's option is
                                        // set to true.
                                        if (index != radioButtonPosition) {
                                            item.setNotSelectedAndUnChecked()

                                            // Update to false to compose CompletedQuiz Object
                                            currentQuizListResponse.run {
                                                // filter(...)[0] throws if no question or option
                                                // matches the item's ids.
                                                surveyQuestions.filter { it.id == item.questionId }[0].run {
                                                    surveyOptions.filter { it.id == item.answerId }[0].isSelected =
                                                        false
                                                }
                                            }
                                        } else {
                                            // Update to true to compose CompletedQuiz Object
                                            currentQuizListResponse.run {
                                                surveyQuestions.filter { it.id == item.questionId }[0].run {
                                                    surveyOptions.filter { it.id == item.answerId }[0].isSelected =
                                                        true
                                                }
                                            }
                                        }
                                    }
                                })
                        )
                    }
                }
                //endregion CaseOne - AnswerType.MultipleChoice
                //region CaseTwo - AnswerType.WrittenResponse
                is AnswerTypeHelper.AnswerType.WrittenResponse -> {
                    // The question id is passed as both ids. The callback finds the question by
                    // questionId and stores the text in wordAnswerList, where checkQuizListAnswer
                    // looks for it.
                    questionSection.add(
                        //EtAnswerTextArea Item
                        ItemSubmitQuizAnswerTextArea(
                            answerId = longQuestion.id,
                            questionId = longQuestion.id,
                            minimumWordCount = longQuestion.wordcount,
                            answerCallback = { questionId, answerId, text ->
                                //Find longQuestion in surveyQuestions and update text to compose CompletedQuiz Object
                                currentQuizListResponse.run {
                                    surveyQuestions.filter { it.id == questionId }[0].run {
                                        wordAnswerList = text
                                    }
                                }
                            })
                    )
                }
                //endregion CaseTwo - AnswerType.WrittenResponse
                is AnswerTypeHelper.AnswerType.NotSupported -> {}
            }
            //endregion longQuestionAnswer - End
            questionsSectionList.add(questionSection)
        }

        // Groupie's update replaces the adapter's groups with this list, so a refresh swaps out
        // the previous sections.
        updateQuizListSection(questionsSectionList)
    }

    private fun setHeader(quizListResponse: CreateAttemptQuizListResponse) {
        //Title
        binding.fragmentQuizSubmitTextViewQuizTitle.text = quizListResponse.title
        //Minimum score
        getString(R.string.quizSubmit_minimumPassingScore).also { minimumScoreHeaderTitle ->
            quizListResponse.minimumScore.toString().also { minimumScore ->
                if (minimumScore.isBlank().not()) {
                    // With minimumScore 80, this reads the resource label, then ": 80%". If the
                    // text came out blank, the view would keep whatever it showed before.
                    binding.fragmentQuizSubmitTextViewMinimumPassingScore.text =
                        minimumScoreHeaderTitle
                            .plus(": ")
                            .plus(minimumScore)
                            .plus("%")
                }
            }
        }
        //Your attempts
        getString(R.string.quizSubmit_yourAttempts).also { attemptsHeaderTitle ->
            quizListResponse.surveyAttempts.size.toString().also { attemptsCount ->
                if (attemptsCount.isBlank().not()) {
                    // The count comes from Int.toString, which is never blank, so this label is
                    // always written.
                    binding.fragmentQuizSubmitTextViewYourAttempts.text =
                        attemptsHeaderTitle
                            .plus(": ")
                            .plus(attemptsCount)
                }
            }
        }
        //First taken
        getString(R.string.quizSubmit_firstTaken).also { firstTakenHeaderTitle ->
            ParseDateHelper.parseQuizTakenDate(quizListResponse.firstTakenAt).also { firstTakenAt ->
                if (firstTakenAt.isBlank().not()) {
                    // A blank result from the date helper leaves the view's previous text in
                    // place. The same holds for the last-taken line.
                    binding.fragmentQuizSubmitTextViewFirstTaken.text =
                        firstTakenHeaderTitle
                            .plus(": ")
                            .plus(firstTakenAt)
                }
            }
        }
        //Last taken
        getString(R.string.quizSubmit_lastTaken).also { lastTakenHeaderTitle ->
            ParseDateHelper.parseQuizTakenDate(quizListResponse.lastTakenAt).also { lastTakenAt ->
                if (lastTakenAt.isBlank().not()) {
                    binding.fragmentQuizSubmitTextViewLastTaken.text =
                        lastTakenHeaderTitle
                            .plus(": ")
                            .plus(lastTakenAt)
                }
            }
        }
    }

    private fun updateQuizListSection(questionList: List<Section>) {
        quizListGroupAdapter.update(questionList)
    }

    /**
     * Defaults to -1 when either the key or the arguments are absent. Callers treat any negative
     * value as no subject.
     */
    private fun getSubjectIdFromSearchResultScreen(): Int =
        arguments?.getInt("subject_id_from_search_result", -1) ?: -1

    /**
     * Comparing with true turns a missing arguments bundle into false.
     */
    private fun isBackToTopicListScreen(): Boolean =
        arguments?.getBoolean("is_back_to_topic_list") == true

    /*---------- Helper Function ---------*/
    private fun navigateToCompletedQuizScreen(answerListBody: AnswerListBody) {
        findNavController().navigate(
            R.id.action_submitQuizFragment_to_completeFragment,
            createSubmitQuizBundle(answerListBody)
        )
    }

    private fun navigateToTopicListScreen(subjectId: Int) {
        val bundle = bundleOf("selected_subject_id" to subjectId)
        // popUpTo myDeskFragment with inclusive false removes every destination above
        // myDeskFragment but keeps it. The topic list is then pushed on top.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.myDeskFragment, false)
            .build()
        findNavController().navigate(
            R.id.topicListFragment,
            bundle,
            navOptions
        )
    }

    /*---------- UI Customization ---------*/
    private fun visibilityLoadingGroup(visibilityCompat: Int): ProgressBar {
        // bringToFront on both views keeps the dimmed background and the spinner drawn over the
        // list.
        binding.fragmentQuizSubmitViewProgressBarBackground.apply {
            visibility = visibilityCompat
            bringToFront()
        }
        binding.fragmentQuizProgressBarLoading.apply {
            visibility = visibilityCompat
            bringToFront()
        }
        return binding.fragmentQuizProgressBarLoading
    }

    private fun visibilityContentGroup(visibilityCompat: Int) {
        binding.fragmentQuizSubmitRecyclerView.visibility = visibilityCompat
    }

    private fun swipeRefreshLayoutEnable(state: Boolean) {
        // isEnabled decides whether the pull gesture works at all. isRefreshing below only shows
        // or hides the spinner.
        binding.fragmentQuizSubmitSwipeRefreshLayout.isEnabled = state
    }

    private fun swipeRefreshingEnable(state: Boolean) {
        binding.fragmentQuizSubmitSwipeRefreshLayout.isRefreshing = state
    }
}
