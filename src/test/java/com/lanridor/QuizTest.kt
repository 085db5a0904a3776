/*
 * Robolectric tests drive a quiz through the app's navigation: sign in, open a subject's topic
 * list, tap a quiz row, start an attempt, answer, submit, then read the result screen or the
 * alert. The helpers must run in order. openQuiz comes before startQuiz, and startQuiz comes
 * before any tap or typed answer. Each helper clicks a view found by id and then calls idle or
 * waitUntil, so navigation and loads have run before the assertions read views. Backend.stop and
 * restartBackend cut and restore the server to reach the failure paths.
 */
package com.lanridor

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A quiz taken from a topic list's quiz row against the stand-in (seed quiz 9001). */
@Config(qualifiers = "w400dp-h1600dp") // tall enough to show every row without scrolling
class QuizTest : AppTest() {

    @Test
    fun answeringEveryQuestionRightPassesTheQuiz() {
        openQuiz("Workplace Safety Basics", "Safety Basics Quiz")
        assertEquals("Minimum passing score: 70%", text(R.id.fragmentQuiz_textView_minimumPassingScore))
        assertEquals("Your attempts: 1", text(R.id.fragmentQuiz_textView_yourAttempts))
        assertTrue(text(R.id.fragmentQuiz_textView_firstTaken).startsWith("First taken: May"))
        startQuiz()
        tapText("Caution")
        tapText("Next to every exit door")
        typeAnswer("I wipe it up at once")
        submit()

        // Returns only when the result list shows three rows, one per question.
        waitForResult()
        assertEquals("100%", text(R.id.fragmentQuizComplete_textView_scoreValue))
        assertEquals("My score: 3/3", text(R.id.fragmentQuizComplete_textView_myScore))
        // The marks are read top to bottom: two chosen answers, then the written one.
        assertEquals(listOf(R.drawable.ic_correct, R.drawable.ic_correct, R.drawable.ic_correct), answerMarks())
        // A pass offers marking the quiz completed and hides the retry button.
        assertTrue(shown(R.id.fragmentQuizComplete_button_markCompleted))
        assertFalse(shown(R.id.fragmentQuizComplete_button_retryTest))

        // Back leaves the result for the topic list, not for a new attempt.
        activity.onBackPressedDispatcher.onBackPressed()
        // The back press only queues the navigation, so idle is needed before the destination is
        // read.
        idle()
        assertEquals(R.id.topicListFragment, navController.currentDestination?.id)
    }

    @Test
    fun leavingTheResultShowsTheQuizsCurrentStateWithoutOlderStartScreens() {
        /** Starts an attempt, answers the one question and waits for the result's button. */
        fun answer(option: String, resultButton: Int): View {
            // This quiz's first option is "Three", so the wait uses that text instead of the
            // default one.
            startQuiz("Three")
            tapText(option)
            submit()
            // Waits for the button, since the tests in this method never read the result list
            // itself.
            waitUntil { shown(resultButton) }
            return activity.findViewById(resultButton)
        }
        openQuiz("Time Management", "Planning Quiz")
        assertEquals("Your attempts: 0", text(R.id.fragmentQuiz_textView_yourAttempts))
        // A pass followed by the mark-completed button returns to the topic list, where the row's
        // chip then reads Passed.
        answer("Three", R.id.fragmentQuizComplete_button_markCompleted).performClick()
        waitUntil { findText("Passed", R.id.adapterItemTopicListQuiz_chip_quizStatus) != null }
        assertEquals(R.id.topicListFragment, navController.currentDestination?.id)

        tapText("Planning Quiz", R.id.adapterItemTopicListQuiz_textView_quizTitle)
        assertEquals("Your attempts: 1", text(R.id.fragmentQuiz_textView_yourAttempts))
        // A wrong answer fails the attempt, so the result offers retry, and retry counts attempt
        // two.
        answer("All of them", R.id.fragmentQuizComplete_button_retryTest).performClick()
        idle()
        assertEquals("Your attempts: 2", text(R.id.fragmentQuiz_textView_yourAttempts))
        answer("Three", R.id.fragmentQuizComplete_button_markCompleted)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.topicListFragment, navController.currentDestination?.id)
        // My Desk lies directly under the topic list, so no start screen from either attempt stays
        // on the back stack.
        assertEquals(R.id.myDeskFragment, navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aFailedQuizOffersARetryThatCountsOneMoreAttempt() {
        openQuiz("Workplace Safety Basics", "Safety Basics Quiz")
        startQuiz()
        tapText("Exit")
        tapText("In the office")
        typeAnswer("I wipe it up at once")
        submit()

        waitForResult()
        // One of three right gives 33%.
        assertEquals("33%", text(R.id.fragmentQuizComplete_textView_scoreValue))
        assertEquals(listOf(R.drawable.ic_not_correct, R.drawable.ic_not_correct, R.drawable.ic_correct), answerMarks())
        assertFalse(shown(R.id.fragmentQuizComplete_button_markCompleted))

        // Retry goes back to the start screen, not straight to the questions.
        activity.findViewById<View>(R.id.fragmentQuizComplete_button_retryTest).performClick()
        idle()
        assertEquals(R.id.startQuizFragment, navController.currentDestination?.id)
        assertEquals("Your attempts: 2", text(R.id.fragmentQuiz_textView_yourAttempts))
    }

    @Test
    fun submittingWithUnansweredQuestionsShowsTheAlertAndStays() {
        openQuiz("Workplace Safety Basics", "Safety Basics Quiz")
        startQuiz()
        // Nothing is answered yet, so the alert names all three questions.
        submit()
        assertEquals("Please answer all 3 questions before submitting.", alertMessage())

        // Two taps in one question leave one option chosen: that question counts once.
        tapText("Caution")
        tapText("Exit")
        // Of the five radio buttons only the second, "Exit", stays checked, and the second
        // question is still unanswered, so the alert below is expected.
        assertEquals(listOf(false, true, false, false, false), radioButtons().map { it.isChecked })
        typeAnswer("I wipe it up at once")
        submit()
        assertEquals("Please answer all 3 questions before submitting.", alertMessage())
        // After an alert the submit screen stays as it was.
        assertEquals(R.id.submitQuizFragment, navController.currentDestination?.id)
    }

    @Test
    fun aWrittenAnswerCountsFromItsMinimumWordCount() {
        openQuiz("Workplace Safety Basics", "Safety Basics Quiz")
        startQuiz()
        assertEquals("Minimum word count: 5", text(R.id.adapterItemQuizSubmitAnswerTextArea_textView_minimumWordCount))
        assertEquals("Words: 0", text(R.id.adapterItemQuizSubmitAnswerTextArea_textView_wordsCounter))
        tapText("Caution")
        tapText("Next to every exit door")

        // Words are runs of letters, digits and apostrophes.
        typeAnswer("Don't step-in it!!")
        assertEquals("Words: 4", text(R.id.adapterItemQuizSubmitAnswerTextArea_textView_wordsCounter))
        submit()
        assertEquals("Please answer all 3 questions before submitting.", alertMessage())

        // setText replaces the whole field, and this text has five words, which meets the minimum.
        typeAnswer("Don't step in it, wipe")
        assertEquals("Words: 5", text(R.id.adapterItemQuizSubmitAnswerTextArea_textView_wordsCounter))
        submit()
        waitUntil { navController.currentDestination?.id == R.id.completeFragment }
    }

    @Test
    fun questionsThatFailedToLoadComeOnAPullToRefreshAndEachPullStartsAfresh() {
        openQuiz("Workplace Safety Basics", "Safety Basics Quiz")
        // The server is stopped before "Start now", so the attempt's questions cannot load.
        Backend.stop()
        activity.findViewById<View>(R.id.fragmentQuizStart_button_startNow).performClick()
        // The spinner going away marks the end of the failed load.
        waitUntil { !shown(R.id.fragmentQuiz_progressBar_loading) }
        submit()  // nothing loaded to submit
        assertEquals(R.id.submitQuizFragment, navController.currentDestination?.id)

        restartBackend()
        // A pull with the server back loads the questions on the same submit screen.
        pullToRefresh(R.id.fragmentQuizSubmit_swipeRefreshLayout)
        waitUntil { findText("Caution") != null }
        finishWebViewLoads()
        tapText("Caution")
        // The second pull starts another attempt, which the attempts label shows, and drops the
        // option chosen before it.
        pullToRefresh(R.id.fragmentQuizSubmit_swipeRefreshLayout)
        waitUntil { activity.findViewById<TextView>(R.id.fragmentQuizSubmit_textView_yourAttempts).text == "Your attempts: 3" }
        finishWebViewLoads()
        assertTrue(radioButtons().none { it.isChecked })
    }

    @Test
    fun aSubmitThatFailsShowsTheErrorOverTheResultScreen() {
        openQuiz("Workplace Safety Basics", "Safety Basics Quiz")
        startQuiz()
        tapText("Caution")
        tapText("Next to every exit door")
        typeAnswer("I wipe it up at once")
        // The answers are already loaded, so only the submit request meets the stopped server.
        Backend.stop()
        submit()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The app has already moved to the result screen, and the error dialog opens over it.
        assertEquals(R.id.completeFragment, navController.currentDestination?.id)
        assertFalse(shown(R.id.fragmentQuiz_progressBar_loading))
    }

    @Test
    fun aQuizWithoutQuestionsShowsTheEmptyQuizAlert() {
        openQuiz("Product Knowledge", "Product Range Quiz")
        activity.findViewById<View>(R.id.fragmentQuizStart_button_startNow).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // This alert uses its own layout, so its text and button are found by tvDescription and
        // btnPositive rather than the platform ids.
        assertEquals("This quiz has no questions yet.", dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
        // Its positive button leads back to the topic list.
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        idle()
        assertEquals(R.id.topicListFragment, navController.currentDestination?.id)
    }

    /** Signs in, opens the subject's topic list from My Desk and taps the quiz row. */
    private fun openQuiz(subject: String, quiz: String) {
        signInToMyDesk()
        tapText(subject, R.id.tvSubjectTitle)
        tapText(quiz, R.id.adapterItemTopicListQuiz_textView_quizTitle)
        // Tapping a row only begins navigation, so the test waits for the start screen before
        // reading its title.
        waitUntil { navController.currentDestination?.id == R.id.startQuizFragment }
        assertEquals(quiz, text(R.id.fragmentQuiz_textView_quizTitle))
    }

    /** Taps "Start now" and waits for the new attempt's questions to load. */
    private fun startQuiz(firstOption: String = "Caution") {
        activity.findViewById<View>(R.id.fragmentQuizStart_button_startNow).performClick()
        // The first option's text appearing shows that the questions have loaded.
        waitUntil { findText(firstOption) != null }
        finishWebViewLoads()
        assertFalse(shown(R.id.fragmentQuiz_progressBar_loading))
    }

    private fun typeAnswer(answer: String) {
        // setText replaces the whole answer, and idle lets the word counter update before it is
        // read.
        activity.findViewById<EditText>(R.id.adapterItemQuizSubmitAnswerTextArea_textInputEditText_textArea).setText(answer)
        idle()
    }

    private fun submit() {
        activity.findViewById<View>(R.id.fragmentQuizSubmit_button_submit).performClick()
        idle()
    }

    private fun waitForResult() {
        // The safe call covers the time before the result screen is inflated, and the child count
        // of three matches the three questions of this quiz.
        waitUntil { activity.findViewById<View>(R.id.fragmentQuizComplete_recyclerView)?.let { it.isShown && (it as ViewGroup).childCount == 3 } == true }
        finishWebViewLoads()
        assertFalse(shown(R.id.fragmentQuiz_progressBar_loading))
    }

    /** The message of the alert shown last, which is then closed. */
    private fun alertMessage(): String {
        // Reads the dialog shown last and dismisses it, so the next call reads a new alert and not
        // this one.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        dialog.dismiss()
        idle()
        return message
    }

    /** The right / wrong icon of each answer on the result screen, top to bottom. */
    private fun answerMarks() = views {
        // Both kinds of answer row are collected in view order, and each icon is mapped to the
        // drawable resource it was made from.
        it.id == R.id.adapterItemQuizCompleteAnswerSelected_imageView_isCorrect ||
            it.id == R.id.adapterItemQuizCompleteAnswerWritten_imageView_isCorrect
    }.map { shadowOf((it as ImageView).drawable).createdFromResId }

    private fun radioButtons() = views { it is RadioButton }.map { it as RadioButton }

    /**
     * The result of findViewById is not null-checked here, so the id must be present in the
     * current layout.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id).isShown

}
