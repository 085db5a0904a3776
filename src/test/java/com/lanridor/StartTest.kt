/*
 * Launches the app with nothing stored and checks that the sign-in email screen opens, with its
 * email field present and its sign-in button shown.
 */
package com.lanridor

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun withNothingStoredTheAppOpensTheSignInEmailScreen() {
        launch()
        waitForView<EditText>(R.id.fragmentSignInEmail_textInputEditText_email)
        assertTrue(activity.findViewById<View>(R.id.fragmentSignInEmail_button_signIn).isShown)
    }
}
