/*
 * Exercises the user screen reached from the My Desk avatar: the profile header, help and feedback
 * links, navigation to notifications, sign-out online and offline, and the notification settings
 * screen. Results are checked in three places: the views, the app's shared preferences (prefs and
 * the default preferences) and the v1/sessions response read through standIn. Settings open in
 * UserDetailActivity, built from the intent the user screen starts and driven through its
 * ActivityController. Its switches are found by walking the rows of the preference list.
 * Connectivity is switched through the ConnectivityManager shadow to reach the offline sign-out
 * path.
 */
package com.lanridor

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.lanridor.ui.user.detail.UserDetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class UserTest : AppTest() {

    /**
     * A getter, so each read returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun userScreenShowsTheProfileAndOpensHelpFeedbackAndNotifications() {
        openUserScreen()
        waitUntil { text(R.id.fragmentUserMain_textView_itemSettingsUserAccountName) == "Acme Training" }
        assertEquals("5", text(R.id.fragmentUserMain_textView_itemNotificationBadgeCounter))
        waitUntil { activity.findViewById<View>(R.id.fragmentUserMain_imageView_itemSettingsUserAvatar).showsPicture() }

        // Help and feedback each ask for confirmation first. Help then starts a browser view, and
        // feedback starts a chooser that wraps a SENDTO intent to the support address.
        tapAndConfirm(R.id.fragmentUserMain_constraintLayout_itemHelpGroup)
        val help = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("https://help.app.example/", help.dataString)

        tapAndConfirm(R.id.fragmentUserMain_constraintLayout_itemSendFeedbackGroup)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:support@learning-app.example", email.dataString)

        activity.findViewById<View>(R.id.fragmentUserMain_constraintLayout_itemNotificationGroup).performClick()
        waitUntil { navController.currentDestination?.id == R.id.notificationListFragment }
    }

    /**
     * Signing out online sets the token and account name to empty strings instead of removing
     * them; the backend then answers 401 for the old session, and back on the sign-in screen
     * finishes the activity.
     */
    @Test
    fun signOutDeletesTheSessionAndReturnsToSignIn() {
        openUserScreen()
        val session = session()
        tapAndConfirm(R.id.fragmentUserMain_button_signOut)
        waitUntil { navController.currentDestination?.id == R.id.signInEmailFragment }
        assertEquals("", prefs.getString("token", null))
        assertEquals("", prefs.getString("account_name", null))
        assertEquals(401, status(session))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsShowTheStoredSwitchesAndSaveSendsThem() {
        openUserScreen()
        val detail = openSettings()
        val screen = detail.get()
        assertEquals("Alex Morgan", screen.findViewById<TextView>(R.id.activityUserDetail_textView_userSettingsUserName).text.toString())
        assertEquals("Warehouse Associate", screen.findViewById<TextView>(R.id.activityUserDetail_textView_userSettingsUserTitle).text.toString())
        waitUntil { screen.findViewById<View>(R.id.activityUserDetail_imageView_userSettingsUserAvatar).showsPicture() }
        // Rows start as [true, true, true, false]. Clicking rows 0, 2 and 3 gives [false, true,
        // false, true]. The saved server settings match this: both assigned_* keys are false (row
        // 0), incomplete_subjects is true (row 1), the review key is false (row 2) and
        // new_content_has_been_added is true (row 3).
        assertEquals(listOf(true, true, true, false), switches(detail))

        listOf(0, 2, 3).forEach { switchRows(detail)[it].performClick() }
        screen.findViewById<View>(R.id.activityUserDetail_button_save).performClick()
        waitUntil { screen.findViewById<View>(R.id.activityUserDetail_progressBar).visibility == View.GONE }
        val settings = standInSettings()
        assertEquals(false, settings.getBoolean("assigned_a_single_new_subject"))
        assertEquals(false, settings.getBoolean("assigned_multiple_new_subjects"))
        assertEquals(true, settings.getBoolean("incomplete_subjects"))
        assertEquals(false, settings.getBoolean("new_content_to_review_on_a_single_subject"))
        assertEquals(true, settings.getBoolean("new_content_has_been_added"))
        // The old screen is destroyed before a new one opens, so the switches shown must come from
        // stored settings and not from the previous screen.
        detail.pause().stop().destroy()
        assertEquals(listOf(false, true, false, true), switches(openSettings()))
    }

    @Test
    fun offlineSignOutKeepsTheSessionUntilMyDeskOpensOnline() {
        openUserScreen()
        val session = session()
        // With no active network, sign-out still clears the token, but it keeps the old session
        // token under sign_out_offline_token, and the backend still answers 200 for that session.
        online(false)
        tapAndConfirm(R.id.fragmentUserMain_button_signOut)
        waitUntil { navController.currentDestination?.id == R.id.signInEmailFragment }
        assertEquals("", prefs.getString("token", null))
        assertEquals(session.second, prefs.getString("sign_out_offline_token", null))
        assertEquals(200, status(session))

        // Back online, signing in and reaching My Desk ends the kept session (the backend answers
        // 401) and sets the kept token to an empty string.
        online(true)
        signIn("alex@example.com", "secret123")
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
        waitUntil { status(session) == 401 }
        waitUntil { prefs.getString("sign_out_offline_token", null) == "" }
    }

    @Test
    fun leavingSettingsWithoutSavingPutsTheSwitchesBack() {
        openUserScreen()
        val detail = openSettings()
        // Toggling rows 1 and 3 turns [true, true, true, false] into [true, false, true, true].
        // Going back without saving restores the local new_content_added to false and
        // incomplete_subject to true, leaves the server's incomplete_subjects at true, and a fresh
        // screen shows the original four values.
        switchRows(detail)[1].performClick()
        switchRows(detail)[3].performClick()
        waitUntil { switches(detail) == listOf(true, false, true, true) }
        detail.get().onBackPressed()
        detail.pause().stop().destroy()
        val stored = PreferenceManager.getDefaultSharedPreferences(app)
        waitUntil { !stored.getBoolean("new_content_added", true) }
        assertEquals(true, stored.getBoolean("incomplete_subject", false))
        assertEquals(true, standInSettings().getBoolean("incomplete_subjects"))
        assertEquals(listOf(true, true, true, false), switches(openSettings()))
    }

    /**
     * Signs in, taps the My Desk avatar, and waits for a non-empty account name; the safe calls
     * allow for the view not existing until navigation ends.
     */
    private fun openUserScreen() {
        signInToMyDesk()
        activity.findViewById<View>(R.id.fragmentMyDesk_imageView_avatar).performClick()
        waitUntil { activity.findViewById<TextView>(R.id.fragmentUserMain_textView_itemSettingsUserAccountName)?.text?.isNotEmpty() == true }
    }

    private fun openSettings(): ActivityController<UserDetailActivity> {
        // My Desk stores the server's settings in the background; a user opens them a moment later.
        waitUntil { PreferenceManager.getDefaultSharedPreferences(app).contains("new_content_added") }
        activity.findViewById<View>(R.id.fragmentUserMain_constraintLayout_itemSettingsGroup).performClick()
        // The intent is only recorded, not launched, so the activity is built from it and taken
        // through setup by hand.
        val intent = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup()
        // Four rows means the preference list has laid out all of its switches.
        waitUntil { switchRows(detail).size == 4 }
        return detail
    }

    /**
     * Rows are the list's current child views. The result is empty until the fragment and its list
     * exist.
     */
    private fun switchRows(detail: ActivityController<UserDetailActivity>): List<View> {
        val fragment = detail.get().supportFragmentManager
            .findFragmentById(R.id.activityUserDetail_frameLayout_fragmentContainer) as PreferenceFragmentCompat?
        val list = fragment?.listView ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Each row must contain a SwitchCompat, or the !! throws.
     */
    private fun switches(detail: ActivityController<UserDetailActivity>) =
        switchRows(detail).map { row -> row.switch()!!.isChecked }

    /**
     * Depth-first search: checks the view itself, then each child in order, and returns the first
     * SwitchCompat found.
     */
    private fun View.switch(): SwitchCompat? {
        if (this is SwitchCompat) return this
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).switch()?.let { found -> return found } }
        return null
    }

    /** A picture Glide loaded (the placeholder is a shape). */
    private fun View.showsPicture() = (this as ImageView).drawable is BitmapDrawable


    /**
     * Clicks the view, lets the confirmation dialog appear and presses its positive button; the
     * cast fails if there is no AppCompat AlertDialog showing.
     */
    private fun tapAndConfirm(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Sets whether the default network counts as active in the ConnectivityManager shadow.
     */
    private fun online(isOnline: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setDefaultNetworkActive(isOnline)
    }

    /**
     * The pair's second value is the session token (compared with sign_out_offline_token above);
     * the response code shows whether the backend still accepts that session.
     */
    private fun status(session: Pair<String, String>) = standIn("v1/sessions", session = session).responseCode

    /**
     * Reads v1/sessions without a session argument and returns its notification_settings object,
     * the server's copy of the switches.
     */
    private fun standInSettings() =
        JSONObject(standIn("v1/sessions").inputStream.bufferedReader().readText()).getJSONObject("notification_settings")
}
