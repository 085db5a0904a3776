/*
 * Covers the notification list, push notifications and incoming links through the UI and the local
 * backend, plus two checks without UI for link parsing and grouping by day. Pushes, app links and
 * NFC tags all reach the app through launch(intent), which replaces the running MainActivity with
 * a new one started by that intent. standInUnread reads the backend's unread flags, so the tests
 * can confirm what the app sent, not only what it shows.
 */
package com.lanridor

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.lanridor.domain.model.common.link.AppLinkType
import com.lanridor.domain.model.ui.notification.NotificationGetAllUi
import com.lanridor.internal.extension.toAppLinkType
import com.lanridor.service.AppFirebaseMessagingService
import com.lanridor.ui.main.MainActivity
import com.lanridor.ui.notification.NotificationListFragment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The qualifier gives a window 3000dp tall, so all fourteen list rows are laid out at once and
 * rows() can read them as the RecyclerView's children without scrolling.
 */
@Config(qualifiers = "w360dp-h3000dp")
class NotificationsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Robolectric's framework clock starts in 1970; a device's shows today, as the stand-in's. */
    @Before
    fun setClockToNow() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @Test
    fun notificationListGroupsByDayMarksReadDeletesAndClearsAll() {
        signInToMyDesk()
        // The badge is read from the user screen before the list opens; five notifications are
        // unread at the start.
        assertEquals("5", openNotifications())
        waitUntil { rows().size == 14 }
        val day = SimpleDateFormat("MMMM d", Locale.US)
        // Gives the header text for the day that many days back, in the "MMMM d" form; 86_400_000
        // ms is one day.
        fun daysAgo(days: Int) = day.format(Date(System.currentTimeMillis() - days * 86_400_000L))
        // Fourteen rows: five day headers and nine notifications, with "*" on the five unread
        // ones, which matches the badge of 5.
        assertEquals(
            listOf("Today", "New subject assigned*", "Subjects waiting for you*", "New content added",
                "Yesterday", "New subjects assigned*", "Content to review*", "Keep going",
                daysAgo(3), "New subject assigned*", daysAgo(6), "New content added",
                daysAgo(12), "Welcome aboard"),
            rows().map { it.label() })

        rows()[5].performClick()  // unread, links to the incomplete subjects
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
        waitUntil { text(R.id.fragmentMyDesk_textView_subjectFilter) == "Incomplete" }
        // standInUnread is sorted by id, so index 3 is the fourth-lowest id.
        assertFalse(standInUnread()[3])

        // One notification was read, so the badge drops from 5 to 4.
        assertEquals("4", openNotifications())
        waitUntil { rows().size == 14 }
        rows()[1].performClick()  // unread, links to subject 14
        waitUntil { navController.currentDestination?.id == R.id.topicListFragment }
        assertEquals(14, navController.currentBackStackEntry!!.arguments!!.getInt("selected_subject_id"))
        // Of the four lowest ids, only the second is still unread.
        assertEquals(listOf(false, true, false, false), standInUnread().take(4))

        activity.onBackPressed()
        // Back on the list, row 1 has lost its "*" after being opened.
        waitUntil { rows().size == 14 && rows()[1].label() == "New subject assigned" }
        // The delete background is tapped directly instead of swiped.
        rows()[2].findViewById<View>(R.id.adapterItemNotification_view_notificationDeleteBackground).performClick()
        waitUntil { rows().size == 13 }
        // The backend held nine notifications; after the delete it holds eight.
        assertEquals(8, standInUnread().size)

        activity.findViewById<View>(R.id.fragmentNotificationList_button_clearAllNotification).performClick()
        waitForView<View>(R.id.fragmentNotificationList_allCaughtUpGroup_textView_youAreAllCaughtUp)
        // Clear all leaves the backend with no notifications at all.
        assertEquals(0, standInUnread().size)
        activity.findViewById<View>(R.id.fragmentNotificationList_allCaughtUpGroup_button_backToMyDesk).performClick()
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
    }

    @Test
    fun offlineDeleteAndClearAllShowTheAlertAndLeaveNoSpinner() {
        signInToMyDesk()
        openNotifications()
        waitUntil { rows().size == 14 }
        // With the default network inactive, each action below must show the connection alert,
        // keep all fourteen rows and leave no loading spinner showing.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        for (button in listOf(rows()[2].findViewById(R.id.adapterItemNotification_view_notificationDeleteBackground),
                activity.findViewById<View>(R.id.fragmentNotificationList_button_clearAllNotification))) {
            button.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(activity.getString(R.string.oopsCheckInternetConnectionAlertDialog_message),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(14, rows().size)
            assertFalse(activity.findViewById<View>(R.id.fragmentNotificationList_progressBar_loading).isShown)
        }
    }

    @Test
    fun pushNotificationIsPostedAndItsIntentOpensItsTargetAndMarksItRead() {
        signInToMyDesk()
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // Each push carries its id, title, body and link as data, and the id becomes the
        // notification's id in the manager, as getNotification(7) relies on.
        service.onMessageReceived(push(7, "Time Management", "https://www.learning-app.example/curriculums/7"))
        service.onMessageReceived(push(2, "Keep going", "https://www.learning-app.example/curriculums?kind=incomplete"))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(2, manager.size())
        val seven = manager.getNotification(7)
        assertEquals("Time Management", seven.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("body 7", seven.extras.getString(Notification.EXTRA_TEXT))

        // The saved intent of the notification's PendingIntent is replayed as a new launch, the
        // way a tap would start it.
        launch(shadowOf(seven.contentIntent).savedIntent)
        waitUntil { navController.currentDestination?.id == R.id.topicListFragment }
        assertEquals(7, navController.currentBackStackEntry!!.arguments!!.getInt("selected_subject_id"))
        // Opening the notification marks its matching entry as read on the backend.
        waitUntil { !standInUnread()[6] }

        launch(shadowOf(manager.getNotification(2).contentIntent).savedIntent)
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
        // A link to the incomplete subjects lands on My Desk with show_incomplete_subjects set.
        assertTrue(navController.currentBackStackEntry!!.arguments!!.getBoolean("show_incomplete_subjects"))
        waitUntil { !standInUnread()[1] }

        // A push with an id that is shown replaces it, and its tap opens the new target.
        service.onMessageReceived(push(3, "Workplace Safety", "https://www.learning-app.example/curriculums/1"))
        service.onMessageReceived(push(3, "Product Knowledge", "https://www.learning-app.example/curriculums/3"))
        // The second push with id 3 replaced the first, so this intent targets subject 3.
        launch(shadowOf(manager.getNotification(3).contentIntent).savedIntent)
        waitUntil { navController.currentDestination?.id == R.id.topicListFragment }
        assertEquals(3, navController.currentBackStackEntry!!.arguments!!.getInt("selected_subject_id"))
    }

    @Test
    fun appLinksAndNfcTagsOpenTheirScreenOrMyDesk() {
        signInToMyDesk()
        val web = "https://www.learning-app.example"
        // Replaces the activity with one started by the intent, waits for the given screen and
        // returns that screen's arguments.
        fun open(intent: Intent, destination: Int): android.os.Bundle {
            launch(intent)
            waitUntil { navController.currentDestination?.id == destination }
            return navController.currentBackStackEntry!!.arguments!!
        }
        fun view(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse(web + path))

        assertEquals(1, open(view("/curriculums/1"), R.id.topicListFragment).getInt("selected_subject_id"))
        // A topic link opens its subject's topic list with the topic expanded; for topic 102 that
        // is subject 1 at position 2.
        open(view("/courses/102"), R.id.topicListFragment).let {
            assertEquals(1, it.getInt("selected_subject_id"))
            assertEquals(2, it.getInt("expended_topic_position"))
        }
        waitUntil { shows("Fire Exits") }  // a step of the expanded topic
        open(view("/steps/1012"), R.id.stepListFragment).let {
            assertEquals(101, it.getInt("selected_topic_id"))
            assertEquals(1012, it.getInt("selected_step_id"))
        }
        // A quiz link lands on the start screen for 9001 but on the submit screen for 9003.
        open(view("/surveys/9001"), R.id.startQuizFragment)
        waitUntil { text(R.id.fragmentQuiz_textView_quizTitle) == "Safety Basics Quiz" }
        assertEquals(9003, open(view("/surveys/9003"), R.id.submitQuizFragment).getInt("selected_quiz_id"))

        // A subject the user cannot open falls back to My Desk and shows the not-authorized
        // dialog.
        open(view("/curriculums/999"), R.id.myDeskFragment)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.message_notAuthorizedToPerformAction),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDescription).text.toString())
        // A link of no known kind opens My Desk.
        open(view("/users/1"), R.id.myDeskFragment)

        // An NFC tag that carries a step URI is handled like the same web link.
        val tag = NdefMessage(NdefRecord.createUri("$web/steps/1021"))
        val nfc = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(tag))
        assertEquals(1021, open(nfc, R.id.stepListFragment).getInt("selected_step_id"))
    }

    @Test
    fun linksParseToTheirKindAndId() {
        val web = "https://www.learning-app.example"
        assertEquals(AppLinkType.SubjectLink(12), "$web/curriculums/12".toAppLinkType())
        // A trailing slash after the id is still accepted.
        assertEquals(AppLinkType.TopicLink(5), "$web/courses/5/".toAppLinkType())
        // A step id that is not a number parses to -1.
        assertEquals(AppLinkType.StepLink(-1), "$web/steps/next".toAppLinkType())
        assertEquals(AppLinkType.QuizLink(9001), "$web/surveys/9001".toAppLinkType())
        // Paths of no known kind give EmptyLink.
        assertEquals(AppLinkType.EmptyLink, "$web/users/1".toAppLinkType())
    }

    @Test
    fun notificationsAreGroupedByCalendarDayNewestFirst() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        fun at(id: Int, time: String) =
            NotificationGetAllUi("", "", format.parse(time), id, "", "", false, "")
        val list = listOf(
            at(1, "2026-03-03 17:30"), at(2, "2026-03-03 09:00"), at(3, "2026-03-02 23:59"),
            at(4, "2025-03-03 12:00"), at(5, "2026-02-03 08:00"))
        // getSortedNotificationMap is private, so it is called through reflection on a fresh
        // fragment.
        val method = NotificationListFragment::class.java
            .getDeclaredMethod("getSortedNotificationMap", List::class.java)
        method.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val groups = method.invoke(NotificationListFragment(), list) as Map<Date, List<NotificationGetAllUi>>
        // Trace: ids 1 and 2 share 2026-03-03, id 3 falls on the day before even though it is only
        // minutes earlier, then id 5 (2026-02-03) and last id 4 (2025-03-03). Items are grouped by
        // calendar day, newest day first, with 1 ahead of 2 inside its day.
        assertEquals(listOf(listOf(1, 2), listOf(3), listOf(5), listOf(4)),
            groups.values.map { group -> group.map { it.id } })
    }

    /**
     * Builds a data-only message with the keys the messaging service reads; "x" fills the
     * builder's required recipient.
     */
    private fun push(id: Int, title: String, link: String) = RemoteMessage.Builder("x").setData(mapOf(
        "notification_id" to "$id", "android_channel_id" to "new_content", "title" to title,
        "body" to "body $id", "click_action" to link)).build()

    /** AppTest.launch() with a launch intent: Android starts MainActivity afresh with it. */
    private fun launch(intent: Intent) {
        // The current activity is torn down first so that only one MainActivity runs; activity and
        // navController then read from the new controller.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    /** Avatar, then "notifications" on the user screen; gives the badge the user screen showed. */
    private fun openNotifications(): String {
        activity.findViewById<View>(R.id.fragmentMyDesk_imageView_avatar).performClick()
        // The account name appears once the user data has loaded, so the badge read next is up to
        // date.
        waitUntil { text(R.id.fragmentUserMain_textView_itemSettingsUserAccountName).isNotEmpty() }
        val badge = text(R.id.fragmentUserMain_textView_itemNotificationBadgeCounter)
        activity.findViewById<View>(R.id.fragmentUserMain_constraintLayout_itemNotificationGroup).performClick()
        return badge
    }


    /**
     * Walks the whole view tree and matches shown TextViews by exact text.
     */
    private fun shows(text: String, view: View = activity.window.decorView): Boolean =
        view is TextView && view.isShown && view.text.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { shows(text, view.getChildAt(it)) }

    private fun rows(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.fragmentNotificationList_recyclerView_notificationList)
            ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** A header's text, or a notification's title ("*" when marked unread). */
    private fun View.label(): String {
        // Header rows have the group title view, so any other row is read as a notification.
        findViewById<TextView>(R.id.adapterItemNotificationGroupHeader_textView_notificationGroupTitle)
            ?.let { return it.text.toString() }
        val title = findViewById<TextView>(R.id.adapterItemNotification_textView_notificationTitle).text
        val unread = findViewById<View>(R.id.adapterItemNotification_imageView_notificationUnread).isShown
        return "$title" + if (unread) "*" else ""
    }

    /** The stand-in's unread flags of the signed-in user's notifications, by id. */
    private fun standInUnread(): List<Boolean> {
        // The response is parsed as a JSON array, and sorting by id keeps the indexes stable
        // whatever order the backend returns.
        val items = JSONArray(standIn("v1/notifications?per=100").inputStream.bufferedReader().readText())
        return (0 until items.length()).map { items.getJSONObject(it) }
            .sortedBy { it.getInt("id") }.map { it.getBoolean("unread") }
    }
}
