/*
 * Robolectric tests of search: a query is submitted in the toolbar's SearchView, then the tests
 * check the search screen's header, grouped titles, bold matches, the no-results view, locked rows
 * and where each result leads. search() expands the SearchView, submits the text and waits for the
 * progress bar to go, and for the results header when results are expected. open() taps a result
 * and waits for the screen it opens to show the expected text, and back() presses back and idles.
 * Later steps in a test reuse the search screen that is already on the back stack.
 */
package com.lanridor

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Searching from My Desk and from a topic list against the stand-in's seed. */
@Config(qualifiers = "w400dp-h1600dp") // tall enough to show every row without scrolling
class SearchTest : AppTest() {

    @Test
    fun searchingFromMyDeskShowsTheResultsInGroupsWithTheTextInBold() {
        signInToMyDesk()
        search("hazard")
        assertEquals("Results for \"hazard\"", text(R.id.adapterItemSearchResultHeader_resultForText))
        assertEquals("All results: 4", text(R.id.adapterItemSearchResultHeader_allResultsText))
        // Subject, topic, step, quiz.
        val titles = textViews(R.id.adapterItemSearchResult_textView_title)
        assertEquals(listOf("Workplace Safety Basics", "Hazard Awareness", "Spotting Hazards", "Safety Basics Quiz"), titles.map { it.text.toString() })
        // Only the topic and step titles hold the query as a bold span; the subject and quiz
        // titles hold no bold span, so bold() gives "" for them.
        assertEquals(listOf("", "Hazard", "Hazard", ""), titles.map { bold(it) })
        assertEquals("hazard", bold(textViews(R.id.adapterItemSearchResult_textView_description)[0]))
    }

    @Test
    fun aTextWithNoMatchShowsTheNoResultsViewWhoseSearchAgainSearchesAnew() {
        signInToMyDesk()
        tapText("Workplace Safety Basics", R.id.tvSubjectTitle)
        // The search is started from a topic list, not from My Desk.
        waitUntil { navController.currentDestination?.id == R.id.topicListFragment }
        // results is false because no "Results for" header appears when nothing matches.
        search("xylophone", results = false)
        waitUntil { shown(R.id.fragmentSearch_constraintLayout_noSearchResultsFoundGroup) }
        assertFalse(shown(R.id.fragmentSearch_recyclerView_searchResult))

        // "Search again" reopens the SearchView expanded and focused, so a new query can be typed
        // at once.
        activity.findViewById<View>(R.id.fragmentSearch_textView_searchAgain).performClick()
        idle()
        val searchView = activity.findViewById<SearchView>(R.id.menuSearch_item_search)
        assertFalse(searchView.isIconified)
        assertTrue(searchView.hasFocus())
        search("safety")
        assertEquals("All results: 3", text(R.id.adapterItemSearchResultHeader_allResultsText))
        assertFalse(shown(R.id.fragmentSearch_constraintLayout_noSearchResultsFoundGroup))
    }

    @Test
    fun eachResultOpensItsScreenAndComingBackShowsTheSameResults() {
        signInToMyDesk()
        search("returns") // a topic without steps
        open("Store Returns", R.id.topicListFragment, R.id.fragmentTopicList_textView_subjectTitle, "Product Knowledge")
        back()
        search("service check") // a quiz in progress
        // A quiz in progress opens its submit screen rather than the start screen.
        open("Customer Service Check", R.id.submitQuizFragment, R.id.fragmentQuizSubmit_textView_quizTitle, "Customer Service Check")
        back() // to the quiz's topic list, by design

        search("hazard")
        open("Workplace Safety Basics", R.id.topicListFragment, R.id.fragmentTopicList_textView_subjectTitle, "Workplace Safety Basics")
        back()
        // A topic result opens that topic's step list, whose title is its step "Spotting Hazards".
        open("Hazard Awareness", R.id.stepListFragment, R.id.fragmentStepList_textView_stepTitle, "Spotting Hazards")
        back()
        open("Spotting Hazards", R.id.stepListFragment, R.id.fragmentStepList_textView_stepTitle, "Spotting Hazards")
        back()
        open("Safety Basics Quiz", R.id.startQuizFragment, R.id.fragmentQuiz_textView_quizTitle, "Safety Basics Quiz")

        // With the backend gone a new request would end in the no-results view.
        Backend.stop()
        back()
        assertEquals(R.id.searchFragment, navController.currentDestination?.id)
        // About half a second of sleeping and idling gives a new request time to fail; the header
        // still shows 4, so coming back reuses the earlier results.
        repeat(10) { Thread.sleep(50); idle() }
        assertEquals("All results: 4", text(R.id.adapterItemSearchResultHeader_allResultsText))
        assertFalse(shown(R.id.fragmentSearch_constraintLayout_noSearchResultsFoundGroup))
    }

    @Test
    fun lockedResultsShowALockAndIgnoreTaps() {
        signInToMyDesk()
        search("equipment")
        assertEquals(listOf("Workplace Safety Basics", "Advanced Equipment", "Equipment Certification"),
            textViews(R.id.adapterItemSearchResult_textView_title).map { it.text.toString() })
        // Two rows carry a lock icon, and the taps below on locked rows leave the search screen
        // showing.
        assertEquals(2, views { it.id == R.id.ivLock }.size)
        tapText("Advanced Equipment")
        tapText("Equipment Certification")
        search("forklift")
        tapText("Forklift Checks")
        assertEquals(R.id.searchFragment, navController.currentDestination?.id)
    }

    /** Opens the toolbar's SearchView, submits the text and waits for the search screen's answer. */
    private fun search(text: String, results: Boolean = true) {
        val searchView = activity.findViewById<SearchView>(R.id.menuSearch_item_search)
        // The search button expands the iconified SearchView before the query is set.
        searchView.findViewById<View>(androidx.appcompat.R.id.search_button).performClick()
        // Passing true submits the query as well as setting it.
        searchView.setQuery(text, true)
        waitUntil { navController.currentDestination?.id == R.id.searchFragment && !shown(R.id.fragmentSearch_progressBar) }
        // The header quotes the exact query, which confirms the results belong to this search.
        if (results) waitUntil { findText("Results for \"$text\"") != null }
    }

    /** Taps the result and waits for the screen it opens to show the expected text. */
    private fun open(result: String, destination: Int, id: Int, expected: String) {
        tapText(result)
        // The destination is checked right after the tap, and only the text, which loads later, is
        // waited for.
        assertEquals(destination, navController.currentDestination?.id)
        waitUntil { activity.findViewById<TextView>(id)?.text?.toString() == expected }
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The bold part of the text. */
    private fun bold(view: TextView): String {
        // Text without spans has no bold part, so it gives "".
        val text = view.text as? Spanned ?: return ""
        return text.getSpans(0, text.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
            .joinToString("") { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)) }
    }

    /**
     * Unlike the quiz tests, a view that is absent counts as hidden here.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun textViews(id: Int) = views { it.id == id }.map { it as TextView }

}
