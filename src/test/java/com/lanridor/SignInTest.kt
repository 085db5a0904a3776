/*
 * Robolectric tests of sign-in: the email screen, the account chooser for an email with several
 * accounts, the alert or server message for each wrong entry, the browser pages for forgot
 * password and sign-up, the welcome slides, and the return to My Desk with a stored token. Results
 * are checked through the destination and back stack and through the prefs keys "token", "email"
 * and "is_first_time_launch". Alerts are read and closed through latestAlertMessage, so each wait
 * sees a new dialog. nextBrowserUrl takes the next started intent, and choose picks a dropdown
 * row.
 */
package com.lanridor

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.ConnectivityManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

/**
 * Each test calls launch() after any prefs it needs are set.
 */
class SignInTest : AppTest() {

    @Test
    fun oneAccountSignsInShowsTheWelcomeSlidesOnceThenMyDesk() {
        launch()
        // An email with a single account skips the account screen and goes to the welcome slides.
        signIn("alex@example.com", "secret123")
        val next = waitForView<TextView>(R.id.fragmentWelcome_button_nextSlide)
        assertTrue(prefs.getString("token", "")!!.isNotEmpty())
        assertEquals("alex@example.com", prefs.getString("email", ""))
        assertTrue(text(R.id.fragmentSlideCompany_textView_title).endsWith(" Acme Training!"))
        // The logo is the stand-in's PNG, whose shape is drawn in 0xe67814.
        val logo = activity.findViewById<ImageView>(R.id.fragmentSlideCompany_imageView_companyLogo)
        waitUntil { logo.drawable != null }
        // The loaded logo may be wrapped in a TransitionDrawable whose layer 1 is the bitmap;
        // otherwise the drawable is the bitmap itself.
        val bitmap = (((logo.drawable as? TransitionDrawable)?.getDrawable(1) ?: logo.drawable) as BitmapDrawable).bitmap
        // The 0xff prefix adds full opacity to the RGB value, to match the ARGB int that getPixel
        // returns.
        assertEquals(0xffe67814.toInt(), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
        val dots = activity.findViewById<LinearLayout>(R.id.fragmentWelcome_linearLayout_dots)
        val pager = activity.findViewById<ViewPager>(R.id.fragmentWelcome_viewPager_slideContainer)
        for (page in 0..3) {
            assertEquals(page, pager.currentItem)
            assertEquals(4, dots.childCount)
            // On each of the four pages exactly one dot is drawn as selected, and it is the one at
            // the current page's index.
            assertEquals(page, (0..3).single { selected(dots.getChildAt(it) as ImageView) })
            // The button reads "next" on pages 0 to 2 and the "let's go" string on page 3, and its
            // last click leaves the slides.
            assertEquals(activity.getString(if (page == 3) R.string.welcomeFragment_button_letsGo
                else R.string.welcomeFragment_button_next), next.text.toString())
            next.performClick()
            idle()
        }
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
        waitUntil { !prefs.getBoolean("is_first_time_launch", true) }
        // No entry lies below My Desk, so back does not return to sign-in.
        assertNull(navController.previousBackStackEntry)

        // Started again with the stored token: My Desk without the sign-in screen.
        controller.pause().stop().destroy()
        launch()
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
        assertNull(navController.previousBackStackEntry)
    }

    @Test
    fun severalAccountsAreListedAndTheChosenOneSignsIn() {
        launch()
        signIn("sam@example.com", "globex456")
        val account = waitForView<AutoCompleteTextView>(R.id.fragmentSignInAccount_autoCompleteTextView_account)
        assertEquals(listOf("Acme Training", "Globex Academy"),
            (0 until account.adapter.count).map { account.adapter.getItem(it) })
        activity.findViewById<View>(R.id.fragmentSignInAccount_imageButton_backButton).performClick()
        idle()
        assertEquals(R.id.signInEmailFragment, navController.currentDestination?.id)

        signIn("sam@example.com", "globex456")
        choose(waitForView(R.id.fragmentSignInAccount_autoCompleteTextView_account), 1)
        // The password typed on the email screen carries over to the account screen.
        assertEquals("globex456", text(R.id.fragmentSignInAccount_textInputEditText_password))
        activity.findViewById<View>(R.id.fragmentSignInAccount_button_select).performClick()
        waitForView<View>(R.id.fragmentWelcome_button_nextSlide)
        assertTrue(text(R.id.fragmentSlideCompany_textView_title).endsWith(" Globex Academy!"))
        assertNull(navController.previousBackStackEntry)
        assertTrue(prefs.getString("token", "")!!.isNotEmpty())
    }

    @Test
    fun theAccountScreenAsksForAnAccountAndAPasswordAndShowsTheServersMessage() {
        launch()
        signIn("sam@example.com", "wrong")
        val select = waitForView<View>(R.id.fragmentSignInAccount_button_select)
        select.performClick()
        // Pressing Select with no account chosen gives this alert before anything is sent.
        assertEquals(activity.getString(R.string.oopsAccountAlertDialog_message_didntChooseAnyAccount), latestAlertMessage())
        choose(activity.findViewById(R.id.fragmentSignInAccount_autoCompleteTextView_account), 0)
        val password = activity.findViewById<EditText>(R.id.fragmentSignInAccount_textInputEditText_password)
        // A password of spaces counts as blank.
        password.setText(" ")
        select.performClick()
        assertEquals(activity.getString(R.string.oopsPasswordAlertDialog_message_blankField), latestAlertMessage())
        password.setText("wrong")
        select.performClick()
        // The server's rejection returns to the email screen, shows its message as a toast and
        // stores no token.
        waitUntil { navController.currentDestination?.id == R.id.signInEmailFragment }
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast())
        assertEquals("", prefs.getString("token", ""))
    }

    @Test
    fun forgotPasswordAndSignUpOpenTheirPagesInABrowser() {
        launch()
        waitForView<EditText>(R.id.fragmentSignInEmail_textInputEditText_email).setText("alex@example.com")
        activity.findViewById<View>(R.id.fragmentSignInEmail_textView_forgotPassword).performClick()
        // An email with one account opens its forgot-password page directly in a browser.
        assertEquals("https://acme.learning-app.example/password/new", nextBrowserUrl())
        activity.findViewById<View>(R.id.fragmentSignInEmail_textView_signUpNow).performClick()
        assertEquals("https://www.app.example/accounts/new", nextBrowserUrl())

        activity.findViewById<EditText>(R.id.fragmentSignInEmail_textInputEditText_email).setText("sam@example.com")
        activity.findViewById<View>(R.id.fragmentSignInEmail_textView_forgotPassword).performClick()
        // An email with several accounts goes through the chooser first, and the chosen account
        // sets the page that opens.
        choose(waitForView(R.id.fragmentSignInAccount_autoCompleteTextView_account), 1)
        activity.findViewById<View>(R.id.fragmentSignInAccount_button_select).performClick()
        assertEquals("https://globex.learning-app.example/password/new", nextBrowserUrl())
        idle()
        // After the browser intent, the app returns to the email screen.
        assertEquals(R.id.signInEmailFragment, navController.currentDestination?.id)
    }

    @Test
    fun aSignInAfterAForgotPasswordThatFoundNoAccountSignsIn() {
        launch()
        waitForView<EditText>(R.id.fragmentSignInEmail_textInputEditText_email).setText("nobody@example.com")
        activity.findViewById<View>(R.id.fragmentSignInEmail_textView_forgotPassword).performClick()
        assertEquals(activity.getString(R.string.oopsAccountAlertDialog_message_doNotFindAccounts), latestAlertMessage())
        signIn("alex@example.com", "secret123")
        waitForView<View>(R.id.fragmentWelcome_button_nextSlide)
        assertTrue(prefs.getString("token", "")!!.isNotEmpty())
        // The earlier forgot-password attempt found no account, so it started no browser activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun eachWrongEntryShowsItsAlertOrTheServersMessageAndNobodySignsIn() {
        // The flag is set before launch so that a successful sign-in goes straight to My Desk.
        prefs.edit().putBoolean("is_first_time_launch", false).commit()
        launch()
        // Each row holds an email, a password and the alert message it should give.
        for ((email, password, message) in listOf(
            Triple("", "secret123", R.string.oopsEmailAlertDialog_message_blankField),
            Triple("alex@", "secret123", R.string.oopsEmailAlertDialog_message_validEmail),
            Triple("alex@example.com", "  ", R.string.oopsPasswordAlertDialog_message_blankField),
            Triple("nobody@example.com", "secret123", R.string.oopsAccountAlertDialog_message_doNotFindAccounts)
        )) {
            signIn(email, password)
            assertEquals(activity.getString(message), latestAlertMessage())
        }
        signIn("alex@example.com", "wrong")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast())

        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // With no active network, sign-in shows the connection alert instead of going on.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        signIn("alex@example.com", "secret123")
        assertEquals(activity.getString(R.string.oopsCheckInternetConnectionAlertDialog_message), latestAlertMessage())

        assertEquals(R.id.signInEmailFragment, navController.currentDestination?.id)
        assertEquals("", prefs.getString("token", ""))

        // Back online, a later sign-in (first launch seen) opens My Desk directly.
        shadowOf(connectivity).setDefaultNetworkActive(true)
        signIn("alex@example.com", "secret123")
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
        assertNull(navController.previousBackStackEntry)
    }

    /** Waits for a new alert (the earlier one closed by its button) and returns its message. */
    private fun latestAlertMessage(): String {
        // The cast is nullable, so the wait also holds while no dialog exists yet.
        waitUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The positive button closes the alert, so the next wait sees only a new one.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        return message
    }

    private fun nextBrowserUrl(): String {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from its queue, so it is kept in also, and each
        // call yields the next intent.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        return intent!!.dataString!!
    }

    private fun choose(account: AutoCompleteTextView, position: Int) {
        account.showDropDown()
        idle()
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // The child at index position is the row at that position only while the list shows from
        // its first row, which holds for these short lists.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position))
        idle()
    }

    /**
     * A dot counts as selected when its drawable was made from the selected-dot resource.
     */
    private fun selected(dot: ImageView) =
        shadowOf(dot.drawable).createdFromResId == R.drawable.welcome_screen_dot_selected

}
