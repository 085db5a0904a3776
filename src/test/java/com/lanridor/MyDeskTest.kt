/*
 * Drives My Desk through its UI against the local backend. Each test signs in, waits for the
 * subject list, then acts as a user would: it pulls to refresh, switches filters, scrolls for more
 * pages, searches, stars subjects and goes offline. It checks both the views and the backend's
 * state through standIn calls. The private helpers read the list through its ConcatAdapter.
 * titles() and subjectsAdapter() look at AdapterSubject's current list, while row() first scrolls
 * to a position across all rows so that the row's view holder exists before it is inspected.
 */
package com.lanridor

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.ui.desk.adapter.AdapterSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import java.io.IOException
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration

class MyDeskTest : AppTest() {

    /**
     * The ten subjects shown right after sign-in and again under the Incomplete filter, in the
     * order the list holds them.
     */
    private val incomplete = listOf("Workplace Safety Basics", "Product Knowledge", "Team Communication",
        "Time Management", "Inventory Handling", "Sales Techniques", "Leadership Foundations",
        "Quality Standards", "Conflict Resolution", "Cash Handling Procedures")

    /**
     * Checks the card, badge and completion rate, then completes step 1013 through the backend
     * directly and expects a pull to raise the rate from 19% to 20%.
     */
    @Test
    fun myDeskShowsTheProfileCardAndFirstSubjectsAndPullToRefreshReloads() {
        signInToMyDesk()
        waitUntil { titles() == incomplete }
        assertEquals("5", text(R.id.fragmentMyDesk_textView_notificationBadgeCounter))
        assertEquals("19%", text(R.id.fragmentMyDesk_textView_myCompletionRateScoreText))
        assertEquals(19, activity.findViewById<ProgressBar>(
            R.id.fragmentMyDesk_progressBar_myCompletionRateProgressBar).progress)
        // The avatar's bitmap from the stand-in replaces the placeholder (fading in unless cached).
        val avatar = activity.findViewById<ImageView>(R.id.fragmentMyDesk_imageView_avatar)
        // When the image loads with a fade, the drawable is a TransitionDrawable whose layer 1 is
        // the loaded bitmap; otherwise the bitmap is set directly.
        waitUntil { ((avatar.drawable as? TransitionDrawable)?.getDrawable(1) ?: avatar.drawable) is BitmapDrawable }
        // Row 0 is the recently-left card and row 1 is the subjects header, which shows the
        // account's term for a subject.
        assertEquals("Subject", row(1).findViewById<TextView>(R.id.tvTitle).text.toString())
        val card = row(0)
        assertEquals("Pick up where you left off", card.findViewById<TextView>(R.id.tvItemTitle).text.toString())
        assertEquals("Workplace Safety Basics > Hazard Awareness > Warning Signs",
            card.findViewById<TextView>(R.id.tvTopicPath).text.toString())

        // A step completed elsewhere shows after a pull to refresh.
        standIn("v1/steps/1013/complete", "POST").responseCode
        // Waiting on the rate text to change proves that a reload happened, rather than reading
        // the value shown before.
        pullToRefresh()
        waitUntil { text(R.id.fragmentMyDesk_textView_myCompletionRateScoreText) == "20%" }
        // The refresh must bring back the same ten incomplete subjects, with none appended or
        // dropped.
        waitUntil { titles() == incomplete }

        // The card points at the last step left, so its tap opens the step list for topic 101 and
        // step 1013.
        row(0).findViewById<View>(R.id.cvRecentlyLeftGroup).performClick()
        waitUntil { navController.currentDestination?.id == R.id.stepListFragment }
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals(101, arguments.getInt("selected_topic_id"))
        assertEquals(1013, arguments.getInt("selected_step_id"))
    }

    /**
     * sam has started nothing, so the card offers the first step of the first subject (1011)
     * instead of a recent one.
     */
    @Test
    fun aUserWhoStartedNothingGetsTheGetStartedCard() {
        prefs.edit().putBoolean("is_first_time_launch", false).commit()
        launch()
        // sam's email leads to the account picker screen instead of straight to My Desk.
        signIn("sam@example.com", "secret123")
        val account = waitForView<AutoCompleteTextView>(R.id.fragmentSignInAccount_autoCompleteTextView_account)
        account.showDropDown()
        idle()
        // The account dropdown is a ListPopupWindow; clicking its first child stands for a tap on
        // the first account.
        ShadowListPopupWindow.getLatestListPopupWindow().listView!!.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        activity.findViewById<View>(R.id.fragmentSignInAccount_button_select).performClick()
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
        waitUntil { titles().size == 10 }
        val card = row(0)
        assertEquals("Get started", card.findViewById<TextView>(R.id.tvItemTitle).text.toString())
        assertEquals("Workplace Safety Basics > Hazard Awareness > Spotting Hazards",
            card.findViewById<TextView>(R.id.tvTopicPath).text.toString())
        card.findViewById<View>(R.id.cvRecentlyLeftGroup).performClick()
        waitUntil { navController.currentDestination?.id == R.id.stepListFragment }
        assertEquals(1011, navController.currentBackStackEntry!!.arguments!!.getInt("selected_step_id"))
    }

    @Test
    fun eachFilterShowsJustItsSubjectsAndScrollingToTheEndLoadsTheNextPage() {
        signInToMyDesk()
        waitUntil { titles() == incomplete }
        chooseFilter(R.id.tvFilterFavorites, "Favorites")
        waitUntil { titles() == listOf("Workplace Safety Basics", "Product Knowledge") }
        // Favorites must hold only items whose isFavorite flag is set in the adapter's list.
        assertTrue(subjectsAdapter().currentList.all { it.isFavorite })
        chooseFilter(R.id.tvFilterComplete, "Complete")
        waitUntil { titles() == listOf("Customer Service Essentials", "Data Privacy Fundamentals") }
        chooseFilter(R.id.tvFilterReference, "Reference")
        waitUntil { titles() == listOf("Company Policies Handbook", "Onboarding Checklist", "Brand Style Guide") }
        // The recently-left card shows under the incomplete filter only.
        assertTrue(shownRows().none { it.findViewById<View>(R.id.cvRecentlyLeftGroup) != null })

        // Under All, the first page holds 10 subjects. Scrolling to the end loads page 2 with 5
        // more, and the distinct count shows that no page was appended twice.
        chooseFilter(R.id.tvFilterAll, "All")
        waitUntil { titles().size == 10 }
        scrollToEnd()
        waitUntil { titles().size == 15 }
        assertEquals(15, titles().distinct().size)
        scrollToEnd()  // page 3 is empty: nothing more
        // The bottom spinner hiding marks the end of the request for page 3; the count must still
        // be 15 afterwards.
        waitUntil { !activity.findViewById<View>(R.id.fragmentMyDesk_progressBar_bottom).isShown }
        assertEquals(15, titles().size)

        chooseFilter(R.id.tvFilterIncomplete, "Incomplete")
        waitUntil { titles() == incomplete }
        // Going back to Incomplete brings the recently-left card back at row 0.
        assertTrue(row(0).findViewById<View>(R.id.cvRecentlyLeftGroup).isShown)
    }

    @Test
    fun theSearchFieldNarrowsTheListAndOpensTheSearchScreen() {
        signInToMyDesk()
        waitUntil { titles() == incomplete }
        val search = activity.findViewById<SearchView>(R.id.menuSearch_item_search)
        search.findViewById<View>(androidx.appcompat.R.id.search_button).performClick()
        // "safety" matches only "Workplace Safety Basics", so the match ignores case.
        type(search, "safety")
        waitUntil { titles() == listOf("Workplace Safety Basics") }

        type(search, "zzz")
        // When nothing matches, the list shows a search-all row instead of subjects, and tapping
        // it opens the search screen with the typed query.
        waitUntil { shownRows().any { it.findViewById<View>(R.id.tvSearchAllOfLanridor) != null } }
        assertTrue(titles().isEmpty())
        shownRows().firstNotNullOf { it.findViewById<View>(R.id.tvSearchAllOfLanridor) }.performClick()
        waitUntil { navController.currentDestination?.id == R.id.searchFragment }
        assertEquals("zzz", navController.currentBackStackEntry!!.arguments!!.getString("search_input_text"))

        activity.onBackPressed()
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
        val searchAgain = waitForView<SearchView>(R.id.menuSearch_item_search)
        searchAgain.findViewById<View>(androidx.appcompat.R.id.search_button).performClick()
        // Submitting the query (true as the second argument) goes straight to the search screen,
        // with the submitted text as its argument.
        searchAgain.setQuery("policies", true)
        waitUntil { navController.currentDestination?.id == R.id.searchFragment }
        assertEquals("policies", navController.currentBackStackEntry!!.arguments!!.getString("search_input_text"))
    }

    @Test
    fun theStarAddsAndRemovesAFavouriteAndTheStandInKeepsIt() {
        signInToMyDesk()
        waitUntil { titles() == incomplete }
        star("Team Communication")
        waitUntil { subjectsAdapter().currentList.single { it.title == "Team Communication" }.isFavorite }
        // Starring under Incomplete changes only the flag; the order and the members of the list
        // stay the same.
        assertEquals(incomplete, titles())
        assertEquals(R.drawable.ic_star_active, starIcon("Team Communication"))

        chooseFilter(R.id.tvFilterFavorites, "Favorites")
        waitUntil { titles() == listOf("Workplace Safety Basics", "Product Knowledge", "Team Communication") }
        star("Product Knowledge")
        // Under Favorites, unstarring removes the subject from the list at once.
        waitUntil { titles() == listOf("Workplace Safety Basics", "Team Communication") }
        pullToRefresh()
        // The pull reloads from the backend and gives the same two subjects, so the unstar was
        // stored there.
        waitUntil { titles() == listOf("Workplace Safety Basics", "Team Communication") }

        chooseFilter(R.id.tvFilterAll, "All")
        waitUntil { titles().size == 10 }
        star("Workplace Safety Basics")  // under any other filter an unstarred subject stays
        waitUntil { !subjectsAdapter().currentList.first().isFavorite }
        assertEquals("Workplace Safety Basics", titles().first())
        // createdFromResId shows that the star is back on its normal icon.
        assertEquals(R.drawable.ic_star_normal, starIcon("Workplace Safety Basics"))
    }

    @Test
    fun onOpenThePendingSignOutIsSentAndMyDeskShowsWithoutAPushToken() {
        // A second session for alex, made before launch, is stored as the pending offline
        // sign-out.
        val earlier = createSession()
        prefs.edit().putString("sign_out_offline_email", "alex@example.com")
            .putString("sign_out_offline_token", earlier).commit()
        val hosts = mutableSetOf<String>()
        val system = ProxySelector.getDefault()
        // Wraps the system selector and records the host of every URI it is asked about, so the
        // end of the test can see every host the app reached.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = system.select(uri).also { hosts.add(uri.host) }
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
        try {
            signInToMyDesk()
            waitUntil { titles() == incomplete }
            waitUntil { prefs.getString("sign_out_offline_token", null) == "" }
            // The earlier session now gets 401 while the session from sign-in still gets 200, so
            // only the pending session was ended.
            assertEquals(401, standIn("v1/sessions", session = "alex@example.com" to earlier).responseCode)
            assertEquals(200, standIn("v1/sessions").responseCode)
            assertEquals("Alex Morgan", prefs.getString("user_name", ""))
            // The session's notification settings are stored (in the settings screen's preferences).
            val settings = PreferenceManager.getDefaultSharedPreferences(activity)
            // The wait uses false as the default, so it ends only once a true value has been
            // stored.
            waitUntil { settings.getBoolean("incomplete_subject", false) }
            assertTrue(settings.getBoolean("new_subject_assigned", false))
            assertTrue(settings.getBoolean("content_updates", false))
            // The default is true here, so this assertion passes only if false was stored.
            assertFalse(settings.getBoolean("new_content_added", true))
        } finally {
            // The selector is restored in finally, so a failing test does not leave the wrapper in
            // place for the rest of the JVM.
            ProxySelector.setDefault(system)
        }
        // firebase-messaging gives no token here (no API key, no Google services) and fails at once,
        // before any request: none is stored or sent, and no outside host is called.
        assertEquals("", prefs.getString("notification_device_token", ""))
        // Every lookup through the selector went to the local backend.
        assertEquals(setOf("127.0.0.1"), hosts)
    }

    @Test
    fun aServerOrNetworkErrorShowsTheErrorDialog() {
        signInToMyDesk()
        waitUntil { titles() == incomplete }
        // Deleting the current session on the backend makes the next request unauthorized; the
        // dialog then shows the status code and message.
        standIn("v1/sessions", "DELETE").responseCode
        pullToRefresh()
        assertEquals("401: Unauthorized ", errorDialogText())

        // With the backend process stopped, the connection fails and the dialog shows the
        // connection message instead.
        Backend.stop()
        pullToRefresh()
        assertEquals(activity.getString(R.string.message_checkInternetConnection), errorDialogText())
    }

    @Test
    fun aPageThatFailedOfflineLoadsOnTheNextScroll() {
        signInToMyDesk()
        chooseFilter(R.id.tvFilterAll, "All")
        waitUntil { titles().size == 10 }
        Backend.stop()
        scrollToEnd()
        assertEquals(activity.getString(R.string.message_checkInternetConnection), errorDialogText())
        // The restarted backend starts afresh, so restartBackend also stores a newly made token
        // before the next request.
        restartBackend()
        // The list is already at its end, where scrollBy would not move it; scrolling back a
        // little lets the next scrollToEnd reach the end again.
        list().scrollBy(0, -200)
        scrollToEnd()
        waitUntil { titles().size == 15 }
        assertEquals(15, titles().distinct().size)
    }

    /** Waits for the error dialog, closes it and returns its text. */
    private fun errorDialogText(): String {
        // Polls until the latest dialog is showing, because it appears only after the request has
        // answered.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.tvDescription).text.toString()
        // Closing the dialog means a later call waits for a new dialog instead of reading this one
        // again.
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        idle()
        return text
    }

    /**
     * Opens the filter dialog from the filter label, taps the option, lets 200 ms of main-looper
     * time pass and checks that the label now shows the choice.
     */
    private fun chooseFilter(id: Int, label: String) {
        activity.findViewById<View>(R.id.fragmentMyDesk_textView_subjectFilter).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(label, text(R.id.fragmentMyDesk_textView_subjectFilter))
    }

    /** Types into the search field and lets the 800 ms pause pass. */
    private fun type(search: SearchView, text: String) {
        search.setQuery(text, false)
        // Advancing the looper clock by 800 ms runs the work the search field delays by that
        // pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    }

    private fun subjectRow(title: String): View {
        // Scans every row of the ConcatAdapter, scrolling each into view because a holder exists
        // only for rows that are laid out; the header and card rows have no tvSubjectTitle and are
        // skipped.
        val position = (0 until list().adapter!!.itemCount).first {
            row(it).findViewById<TextView>(R.id.tvSubjectTitle)?.text?.toString() == title
        }
        return row(position)
    }

    private fun star(title: String) = subjectRow(title).findViewById<View>(R.id.ivStar).performClick()

    /**
     * createdFromResId gives the drawable resource the star icon was loaded from.
     */
    private fun starIcon(title: String) =
        shadowOf(subjectRow(title).findViewById<ImageView>(R.id.ivStar).drawable).createdFromResId

    /**
     * Only the rows laid out now, unlike row(), which scrolls first.
     */
    private fun shownRows() = (0 until list().childCount).map { list().getChildAt(it) }

    private fun scrollToEnd() {
        // The large offset runs the list to its end, because RecyclerView stops the scroll there.
        list().scrollBy(0, 100_000)
        idle()
    }

    private fun titles() = subjectsAdapter().currentList.map { it.title }

    /**
     * single() requires the ConcatAdapter to hold exactly one AdapterSubject.
     */
    private fun subjectsAdapter() = (list().adapter as ConcatAdapter).adapters
        .filterIsInstance<AdapterSubject>().single()

    private fun list() = activity.findViewById<RecyclerView>(R.id.fragmentMyDesk_recyclerView)

    /** Scrolls the list to the row at position (of all rows) and returns its view. */
    private fun row(position: Int): View {
        // scrollToPosition only takes effect on the next layout pass; idle() runs it so that the
        // holder lookup finds the row.
        list().scrollToPosition(position)
        idle()
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pullToRefresh() {
        // SwipeRefreshLayout starts a pull only while its child cannot scroll further up, so the
        // list is sent back to its top first.
        list().scrollToPosition(0)
        idle()
        pullToRefresh(R.id.fragmentMyDesk_swipeRefreshLayout)
    }


}
