/*
 * Shows a quiz's details before it starts and decides where the start button leads. The quiz
 * arrives as JSON in the fragment arguments. onViewCreated parses it, fills the title, score,
 * attempt and date texts, and stores the quiz id for the button to check. A non-negative id with a
 * non-empty quiz goes to the submit screen, an empty quiz shows a dialog, and a negative id goes
 * back. The toolbar home button and the system back button share one handler, and the view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.lanridor.ui.quiz.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanridor.R
import com.lanridor.databinding.FragmentQuizStartBinding
import com.lanridor.internal.extension.back
import com.lanridor.internal.helper.date.ParseDateHelper
import com.lanridor.model.quiz.QuizBundle
import com.lanridor.model.quiz.isEmptyQuiz
import com.lanridor.ui.base.dialog.simple.SimpleDialogFragment
import com.lanridor.ui.main.MainActivity

class StartQuizFragment : Fragment() {

    companion object {
        /**
         * The subject id key is also used when forwarding the subject id to the submit screen.
         */
        private const val ARG_SELECTED_QUIZ_BUNDLE_ID = "selected_quiz_bundle"
        private const val ARG_SUBJECT_ID = "subject_id_from_search_result"
    }

    private var _binding: FragmentQuizStartBinding? = null

    /**
     * Valid only while the view exists; it throws once onDestroyView has cleared the backing
     * field.
     */
    private val binding get() = _binding!!

    /**
     * Stays -1 until setQuizData copies the bundle's id. The start button treats any negative
     * value as no quiz and goes back.
     */
    private var quizId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizStartBinding.inflate(inflater, container, false)

        (activity as MainActivity).run {
            // Makes this fragment's toolbar the activity's action bar, so the up arrow enabled
            // below reaches onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(binding.fragmentQuizStartToolbar)
            with(this@StartQuizFragment) {
                // Lets this fragment receive options item callbacks. The with block targets the
                // fragment because run has switched the receiver to the activity.
                setHasOptionsMenu(true)
            }
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCustomBackNavigation()
        // Fills the texts and quizId before the click listener is attached.
        setQuizData(getQuizBundle())
        binding.run {
            fragmentQuizStartButtonStartNow.setOnClickListener {
                if (quizId >= 0) {
                    // The arguments are parsed from JSON again on every tap rather than reused
                    // from setQuizData.
                    val isEmpty = getQuizBundle().isEmptyQuiz()
                    if (isEmpty) {
                        showEmptyQuizDialog()
                    } else if (!isEmpty) {
                        navigateToSubmitQuizScreen(quizId)
                    }
                } else {
                    back()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onCustomBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /** Registers a listener
     *  for the system back button */
    private fun initCustomBackNavigation() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Created enabled, it takes every system back press while the view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCustomBackPressed()
                }
            })
    }

    /** Shared handler
     * for the back button in toolbar
     * and the system back button */
    private fun onCustomBackPressed() {
        back()
    }

    private fun getSubjectIdFromSearchResultScreen(): Int {
        // Gives -1 both when there are no arguments and when the key is absent, which
        // navigateToSubmitQuizScreen reads as no subject to forward.
        return arguments?.getInt(
            ARG_SUBJECT_ID,
            -1
        )
            ?: -1
    }

    private fun getQuizBundle(): QuizBundle {
        val quizBundleJson =
            arguments?.getString(ARG_SELECTED_QUIZ_BUNDLE_ID) ?: ""
        // The TypeToken gives Gson the full QuizBundle type to deserialise into.
        val type = object : TypeToken<QuizBundle>() {}.type

        return Gson().fromJson(quizBundleJson, type)
    }

    private fun setQuizData(quizBundle: QuizBundle) {
        quizBundle.run {
            with(binding) {
                quizId = this@run.id

                fragmentQuizTextViewQuizTitle.text = this@run.title

                val minimumPassingScoreText =
                    getString(R.string.quizStart_minimumPassingScore)
                val minimumPassingScore = this@run.minimumScore.toString()

                // Each text view keeps its layout text when its value string is blank. The score
                // is shown with a percent sign, so 70 gives "label: 70%".
                if (minimumPassingScore.isNotBlank()) {
                    fragmentQuizTextViewMinimumPassingScore.text =
                        "$minimumPassingScoreText: $minimumPassingScore%"
                }

                val yourAttemptsText = getString(R.string.quizStart_yourAttempts)
                val attempts = this@run.attempts.toString()

                if (attempts.isNotBlank()) {
                    fragmentQuizTextViewYourAttempts.text = "$yourAttemptsText: $attempts"
                }

                val firstTakenText = getString(R.string.quizStart_firstTaken)
                val firstTaken =
                    ParseDateHelper.parseQuizTakenDate(this@run.firstTaken)

                if (firstTaken.isNotBlank()) {
                    fragmentQuizTextViewFirstTaken.text = "$firstTakenText: $firstTaken"
                }

                val lastTakenText = getString(R.string.quizStart_lastTaken)
                val lastTaken =
                    ParseDateHelper.parseQuizTakenDate(this@run.lastTaken)

                if (lastTaken.isNotBlank()) {
                    fragmentQuizTextViewLastTaken.text = "$lastTakenText: $lastTaken"
                }
            }
        }
    }

    private fun showEmptyQuizDialog() {
        SimpleDialogFragment.newInstance(
            title = getString(R.string.oops),
            description = getString(R.string.message_emptyQuiz),
            buttonPositiveTitle = getString(R.string.button_ok)
        ) { isPositive ->
            if (isPositive) {
                // Only a positive answer leaves this screen; any other result keeps the user here.
                back()
            }
        }.show(childFragmentManager)
    }

    private fun navigateToSubmitQuizScreen(quizId: Int) {
        val bundle = bundleOf(
            "selected_quiz_id" to quizId
        )

        val subjectIdFromSearchResultScreen = getSubjectIdFromSearchResultScreen()
        // Extra arguments are added only for a non-negative subject id. With subject id 7, the
        // bundle carries selected_quiz_id, is_back_to_topic_list set to true and subject id 7;
        // with -1, only selected_quiz_id is sent.
        if (subjectIdFromSearchResultScreen >= 0) {
            bundle.apply {
                putBoolean("is_back_to_topic_list", true)
                putInt(
                    ARG_SUBJECT_ID,
                    subjectIdFromSearchResultScreen
                )
            }
        }

        findNavController().navigate(
            R.id.action_startQuizFragment_to_submitQuizFragment,
            bundle
        )
    }
}
