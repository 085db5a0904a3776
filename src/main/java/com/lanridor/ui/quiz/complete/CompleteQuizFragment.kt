/*
 * Shows the result of a submitted quiz and offers the next step. On view creation it reads the
 * quiz id, attempt id and answer JSON from the fragment arguments and asks the activity-scoped
 * view model to submit them. The answers and user terminology come back through LiveData
 * observers. The response fills the toolbar, the header summary, a Groupie list with one item per
 * answered question, and a single bottom button: back, mark completed, or retry. A full-screen
 * loading overlay stays up until every list item reports a successful load, or until the request
 * fails. Back presses and the toolbar Up button share one handler, which can send the user to a
 * topic list instead of popping.
 */
package com.lanridor.ui.quiz.complete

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
import com.lanridor.databinding.FragmentQuizCompleteBinding
import com.lanridor.domain.model.network.quiz.answer.AnswerListBody
import com.lanridor.domain.model.network.quiz.submit.SubmitQuizListResponse
import com.lanridor.domain.model.preferences.UserProfileTerminology
import com.lanridor.internal.extension.back
import com.lanridor.internal.extension.getHtmlQuestionWithPosition
import com.lanridor.internal.extension.show
import com.lanridor.internal.extension.showAlertDialog
import com.lanridor.internal.helper.answer.AnswerTypeHelper
import com.lanridor.internal.helper.date.ParseDateHelper
import com.lanridor.model.quiz.QuizBundle
import com.lanridor.ui.main.MainActivity
import com.lanridor.ui.quiz.complete.adapter.ItemCompleteQuizSelected
import com.lanridor.ui.quiz.complete.adapter.ItemCompleteQuizWritten
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CompleteQuizFragment : Fragment() {

    private var _binding: FragmentQuizCompleteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any later access throws, which is why the
     * item callbacks check _binding instead.
     */
    private val binding get() = _binding!!

    private lateinit var answerListGroupAdapter: GroupieAdapter

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so it outlives this fragment's
     * view.
     */
    private val completeQuizViewModel: CompleteQuizViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizCompleteBinding.inflate(inflater, container, false)

        // The support action bar is replaced with this screen's toolbar. Its title stays hidden
        // until results arrive and setToolbarTitle turns it on.
        val activity = activity as MainActivity
        val toolbar = binding.fragmentQuizCompleteToolbar
        activity.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)

        activity.supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers and the adapter are set up before the requests start, so setAnswerList finds
        // answerListGroupAdapter initialized when a response is delivered.
        initCustomBackNavigation()

        setCompleteQuizViewModelSubscribers()
        initRecyclerView()

        // Shown before the request. It is hidden by the answer items' load callbacks, or when the
        // request fails.
        visibilityLoadingGroup(View.VISIBLE)

        getUserProfileTerminology()
        submitQuizList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After the custom handling, the call still falls through to super, so the default
            // result is returned.
            onCustomBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initCustomBackNavigation() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and does not
        // stack up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCustomBackPressed()
            }
        })
    }

    private fun onCustomBackPressed() {
        // When the flag is set but no usable subject id was passed (below 0), the press does
        // nothing at all.
        if (isBackToTopicListScreen()) {
            val subjectId = getSubjectIdFromSearchResultScreen()
            if (subjectId >= 0) {
                navigateToTopicListScreen(subjectId)
            }
        } else {
            back()
        }
    }

    private fun setCompleteQuizViewModelSubscribers() {
        with(completeQuizViewModel) {
            userProfileTerminology.observe(viewLifecycleOwner) { terminology ->
                if (terminology != null) {
                    setBottomNavigationButtonTitle(terminology)
                }
            }
            submitQuizListResponse.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    showQuizResults(response)
                }
            }
            // Hides the overlay and shows the error text in a dialog. Unlike the other observers,
            // this one has no null check.
            submitQuizListError.observe(viewLifecycleOwner) { error ->
                visibilityLoadingGroup(View.GONE)
                activity?.showAlertDialog(
                    getString(R.string.oopsErrorAlertDialog_title),
                    error,
                    getString(R.string.oopsErrorAlertDialog_positiveButtonTitle)
                )
            }
        }
    }

    private fun initRecyclerView(): RecyclerView {
        answerListGroupAdapter = GroupieAdapter()
        return with(binding.fragmentQuizCompleteRecyclerView) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = answerListGroupAdapter
            this
        }
    }

    /**
     * popUpTo myDeskFragment, not inclusive, clears every destination above it but keeps it, then
     * pushes the topic list with the selected_subject_id argument.
     */
    private fun navigateToTopicListScreen(subjectId: Int) {
        val args = bundleOf(
            "selected_subject_id" to subjectId
        )
        findNavController()
            .navigate(
                R.id.topicListFragment,
                args,
                NavOptions.Builder()
                    .setPopUpTo(R.id.myDeskFragment, false)
                    .build()
            )
    }

    /**
     * The order is toolbar, header, list, button. Each step reads the first entry of
     * surveyAttempts as the current attempt.
     */
    private fun showQuizResults(quizListResponse: SubmitQuizListResponse) {
        setToolbarTitle(quizListResponse.curriculumTitle)
        setHeader(quizListResponse)
        setAnswerList(quizListResponse)
        setBottomNavigationButton(quizListResponse)
    }

    private fun setToolbarTitle(curriculumTitle: String?) {
        val activity = activity as MainActivity
        activity.supportActionBar?.setDisplayShowTitleEnabled(true)
        binding.fragmentQuizCompleteToolbar.title = curriculumTitle
    }

    private fun setHeader(quizListResponse: SubmitQuizListResponse) {
        binding.fragmentQuizCompleteTextViewQuizTitle.text = quizListResponse.title
        binding.fragmentQuizCompleteTextViewGradeText.text = getString(R.string.quizComplete_grade)

        // The same percentage fills both the label and the progress bar. For example, a score of
        // 75 shows "75%" and sets progress to 75.
        val score = quizListResponse.surveyAttempts[0].score
        binding.fragmentQuizCompleteTextViewScoreValue.text = "$score%"
        binding.fragmentQuizCompleteProgressBarScore.progress = score

        // Counts answers whose right flag is set. For example, 4 answers with 3 right gives "…:
        // 3/4" after the resource title.
        var correctAnswers = 0
        val allAnswersCount = quizListResponse.surveyAttempts[0].surveyAnswers.count()
        quizListResponse.surveyAttempts[0].surveyAnswers.forEach {
            if (it.right) correctAnswers += 1
        }
        binding.fragmentQuizCompleteTextViewMyScore.text = "${getString(R.string.quizComplete_myScore)}: $correctAnswers/$allAnswersCount"

        run {
            val minimumPassingScoreTitle = getString(R.string.quizComplete_minimumPassingScore)
            val minimumPassingScoreValue = quizListResponse.minimumScore.toString()
            if (minimumPassingScoreValue.isNotBlank()) {
                binding.fragmentQuizCompleteTextViewMinimumPassingScore.text = "$minimumPassingScoreTitle: $minimumPassingScoreValue%"
            }
        }

        run {
            val yourAttemptsTitle = getString(R.string.quizComplete_yourAttempts)
            // The attempt count is the size of surveyAttempts, not a field of the response.
            val yourAttemptsValue = quizListResponse.surveyAttempts.size.toString()
            if (yourAttemptsValue.isNotBlank()) {
                binding.fragmentQuizCompleteTextViewYourAttempts.text = "$yourAttemptsTitle: $yourAttemptsValue"
            }
        }

        run {
            val firstTakenTitle = getString(R.string.quizComplete_firstTaken)
            // Each date line is set only when the parsed date is not blank; otherwise the text
            // from the layout stays.
            val firstTakenValue = ParseDateHelper.parseQuizTakenDate(quizListResponse.firstTakenAt)
            if (firstTakenValue.isNotBlank()) {
                binding.fragmentQuizCompleteTextViewFirstTaken.text = "$firstTakenTitle: $firstTakenValue"
            }
        }

        run {
            val lastTakenTitle = getString(R.string.quizComplete_lastTaken)
            val lastTakenValue = ParseDateHelper.parseQuizTakenDate(quizListResponse.lastTakenAt)
            if (lastTakenValue.isNotBlank()) {
                binding.fragmentQuizCompleteTextViewLastTaken.text = "$lastTakenTitle: $lastTakenValue"
            }
        }
    }

    private fun setAnswerList(quizListResponse: SubmitQuizListResponse) {
        // Shared by every item callback. The loading overlay hides only once every item has
        // reported success; a failed item leaves it visible. With no answers, no callbacks run,
        // so the overlay hides once the empty list is set.
        var loadedItemsCount = 0
        val groupList = mutableListOf<Group>()
        // Numbering starts at 1 and follows each answer's index. A skipped answer still uses up
        // its number, so the next item's position is not shifted down.
        quizListResponse.surveyAttempts[0].surveyAnswers.forEachIndexed { index, surveyAnswer ->
            val position = index + 1

            // Only multiple-choice and written answers produce items. NotSupported answers add
            // nothing to groupList, so they are not counted toward the overlay.
            when (AnswerTypeHelper.getAnswerType(surveyAnswer.surveyQuestion.answerType)) {
                is AnswerTypeHelper.AnswerType.MultipleChoice -> {
                    groupList.add(
                        ItemCompleteQuizSelected(
                            questionTitleText = surveyAnswer.surveyQuestion.text.getHtmlQuestionWithPosition(position),
                            isCorrect = surveyAnswer.right,
                            selectedAnswerText = surveyAnswer.surveyOption.text,
                            loadingCallback = { isSuccess ->
                                // The item may report loading after the view is destroyed, when the binding is gone
                                if (_binding != null) {
                                    if (isSuccess) loadedItemsCount += 1
                                    // groupList is read when the callback runs, after update has
                                    // received the finished list, so its size is the final item
                                    // count. With 3 items, the overlay hides on the third
                                    // successful report.
                                    if (loadedItemsCount == groupList.size) {
                                        visibilityLoadingGroup(View.GONE)
                                    }
                                }
                            }
                        )
                    )
                }
                is AnswerTypeHelper.AnswerType.WrittenResponse -> {
                    groupList.add(
                        ItemCompleteQuizWritten(
                            questionTitleText = surveyAnswer.surveyQuestion.text.getHtmlQuestionWithPosition(position),
                            isCorrect = surveyAnswer.right,
                            writtenResponseText = surveyAnswer.writtenResponse,
                            responseWordCount = surveyAnswer.writtenResponseSize,
                            minimumWordCount = surveyAnswer.surveyQuestion.wordcount,
                            loadingCallback = { isSuccess ->
                                // The item may report loading after the view is destroyed, when the binding is gone
                                if (_binding != null) {
                                    if (isSuccess) loadedItemsCount += 1
                                    if (loadedItemsCount == groupList.size) {
                                        visibilityLoadingGroup(View.GONE)
                                    }
                                }
                            }
                        )
                    )
                }
                is AnswerTypeHelper.AnswerType.NotSupported -> {}
            }
        }

        answerListGroupAdapter.update(groupList)
        if (groupList.isEmpty()) visibilityLoadingGroup(View.GONE)
    }

    private fun setBottomNavigationButtonTitle(userProfileTerminology: UserProfileTerminology) {
        // The lowercase topic title goes into the "back to" string. For example, "Topic" becomes
        // "topic". A null or empty title keeps the layout's default text.
        val topicTitle = userProfileTerminology.topicTitle?.lowercase(Locale.getDefault())
        if (!topicTitle.isNullOrEmpty()) {
            binding.fragmentQuizCompleteButtonBackToTopic.text = getString(R.string.quizComplete_button_backTo, topicTitle)
        }
    }

    /**
     * Only one of the three buttons is shown. For a passed attempt, isReference picks between the
     * back-to-topic button and the mark-completed button, and both simply navigate back.
     */
    private fun setBottomNavigationButton(quizListResponse: SubmitQuizListResponse) =
        if (quizListResponse.surveyAttempts[0].passed) {
            if (quizListResponse.isReference) {
                binding.fragmentQuizCompleteButtonBackToTopic.apply {
                    show()
                    setOnClickListener { back() }
                }
            } else {
                binding.fragmentQuizCompleteButtonMarkCompleted.apply {
                    show()
                    setOnClickListener { back() }
                }
            }
        } else {
            // For a failed attempt, a QuizBundle is built from the response, with attempts taken
            // as the number of surveyAttempts. It is serialized to JSON under
            // "selected_quiz_bundle" for the start screen.
            val quizBundle = QuizBundle(
                id = quizListResponse.id,
                title = quizListResponse.title,
                answersRequiredCount = quizListResponse.answersRequiredCount,
                minimumScore = quizListResponse.minimumScore,
                attempts = quizListResponse.surveyAttempts.size,
                firstTaken = quizListResponse.firstTakenAt,
                lastTaken = quizListResponse.lastTakenAt
            )
            // The TypeToken gives Gson the full type to serialize, not just the runtime class.
            val type = object : TypeToken<QuizBundle>() {}.type
            val quizBundleJson = Gson().toJson(quizBundle, type)
            val bundle = bundleOf("selected_quiz_bundle" to quizBundleJson)

            binding.fragmentQuizCompleteButtonRetryTest.apply {
                show()
                setOnClickListener { navigateToStartQuizScreen(bundle) }
            }
        }

    private fun getUserProfileTerminology() {
        completeQuizViewModel.getUserProfileTerminology()
    }

    private fun submitQuizList() {
        // The quiz id, attempt id and answer body all come from the fragment arguments passed by
        // the previous screen.
        completeQuizViewModel.submitQuizList(
            quizId = getQuizIdFromBundle(),
            quizAttemptId = getQuizAttemptFromBundle(),
            answerListBody = getQuizAnswerListBodyFromBundle()
        )
    }

    /**
     * The -1 fallback applies only when arguments is null. A missing key in an existing Bundle
     * returns getInt's default of 0.
     */
    private fun getQuizIdFromBundle() = arguments?.getInt("complete_quiz_id") ?: -1
    private fun getQuizAttemptFromBundle() = arguments?.getInt("complete_quiz_attempt_id") ?: -1
    private fun getQuizAnswerListBodyFromBundle(): AnswerListBody {
        // The answer body arrives as JSON and is deserialized back into AnswerListBody.
        val answerListBodyJson = arguments?.getString("complete_quiz_answer_list_body") ?: ""
        val type = object : TypeToken<AnswerListBody>() {}.type
        return Gson().fromJson(answerListBodyJson, type)
    }

    /**
     * Here an explicit -1 default covers a missing key as well, which onCustomBackPressed treats
     * as "no subject".
     */
    private fun getSubjectIdFromSearchResultScreen() = arguments?.getInt("subject_id_from_search_result", -1) ?: -1
    private fun isBackToTopicListScreen() = arguments?.getBoolean("is_back_to_topic_list", false) ?: false

    /**
     * Both overlay views get the same visibility. The background is brought to the front first,
     * then the progress bar, so the bar ends up drawn above it. Returns the progress bar.
     */
    private fun visibilityLoadingGroup(visibility: Int): ProgressBar {
        return with(binding) {
            with(fragmentQuizCompleteViewProgressBarBackground) {
                this.visibility = visibility
                bringToFront()
            }

            with(fragmentQuizProgressBarLoading) {
                this.visibility = visibility
                bringToFront()
                this
            }
        }
    }

    private fun navigateToStartQuizScreen(bundle: Bundle): Result<Unit> {
        // runCatching turns any exception from navigate into a failed Result instead of a crash.
        // The click listener ignores the returned value.
        return runCatching {
            findNavController().navigate(
                R.id.action_completeFragment_to_startQuizFragment,
                bundle
            )
        }
    }
}
