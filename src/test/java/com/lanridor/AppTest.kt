package com.lanridor

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.lanridor.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Runs the app as a user does: MainApp and MainActivity under Robolectric, against the backend
 * stand-in (stubs/backend/server.py) started afresh for every test on one port per JVM.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startBackend() {
        Backend.start()
        System.setProperty("lanridor.baseUrl", Backend.baseUrl)
    }

    @After
    fun stopApp() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        stopKoin()
        Backend.stop()
    }

    fun launch(): MainActivity {
        // Android starts the manifest's providers; Robolectric leaves FirebaseInitProvider to us.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Lets the main looper run the work posted from the app's background threads. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun <T : View> waitForView(id: Int): T {
        waitUntil { activity.findViewById<View>(id)?.isShown == true }
        return activity.findViewById(id)
    }

    val navController: NavController
        get() = Navigation.findNavController(activity, R.id.activityMain_fragment_navigationHost)

    /** The app's stored preferences: the session, profile and first-launch flag. */
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** The stored email and token of the signed-in session. */
    fun session() = prefs.getString("email", "")!! to prefs.getString("token", "")!!

    /** A call to the stand-in as a session, the signed-in one unless given. */
    fun standIn(path: String, method: String = "GET", session: Pair<String, String> = session()): HttpURLConnection =
        (URL(Backend.baseUrl + path).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            setRequestProperty("Authorization", "Token token=${session.second}, email=${session.first}")
        }

    /** Signs in through the sign-in screen (first launch already seen) and waits for My Desk. */
    fun signInToMyDesk(email: String = "alex@example.com", password: String = "secret123") {
        prefs.edit().putBoolean("is_first_time_launch", false).commit()
        launch()
        signIn(email, password)
        waitUntil { navController.currentDestination?.id == R.id.myDeskFragment }
    }

    /** A session of alex's made elsewhere (POST v1/sessions); returns its token. */
    fun createSession(): String {
        val connection = URL(Backend.baseUrl + "v1/sessions").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"email":"alex@example.com","password":"secret123","full_domain":"acme.learning-app.example"}""".toByteArray())
        }
        val body = connection.inputStream.readBytes().decodeToString()
        return Regex("\"token\": \"(\\w+)\"").find(body)!!.groupValues[1]
    }

    /** Starts the stand-in again after Backend.stop(): afresh, so alex's stored session is made anew. */
    fun restartBackend() {
        Backend.start()
        prefs.edit().putString("token", createSession()).commit()
    }

    /**
     * Drags the swipe-refresh layout down from its top, as a finger does. Robolectric runs the
     * spinner's animation but never draws, so the view's onAnimationEnd, on which
     * SwipeRefreshLayout starts the refresh, is called here as a draw pass would.
     */
    fun pullToRefresh(refreshId: Int) {
        val refresh = activity.findViewById<SwipeRefreshLayout>(refreshId)
        val location = IntArray(2)
        refresh.getLocationInWindow(location)
        val x = location[0] + refresh.width / 2f
        var y = location[1] + 10f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int) = activity.dispatchTouchEvent(
            MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        repeat(20) { y += 30f; touch(MotionEvent.ACTION_MOVE) }
        touch(MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val spinner = (0 until refresh.childCount).map { refresh.getChildAt(it) }.single { it is ImageView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** Robolectric's WebView never finishes a page by itself: reports each shown page as loaded. */
    fun finishWebViewLoads() {
        views { it is WebView }.forEach { shadowOf(it as WebView).webViewClient?.onPageFinished(it, null) }
        idle()
    }

    /** The shown views that match, in the activity's window and then in each shown dialog's. */
    fun views(match: (View) -> Boolean): List<View> =
        (listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! })
            .flatMap { views(it.decorView, match) }

    /** The shown views under root that match. */
    fun views(root: View, match: (View) -> Boolean): List<View> {
        if (!root.isShown) return emptyList()
        val found = if (match(root)) listOf(root) else emptyList()
        return found + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), match) } else emptyList()
    }

    fun findText(text: String, id: Int = 0) =
        views { it is TextView && it.text.toString() == text && (id == 0 || it.id == id) }.firstOrNull()

    /** Taps the row that shows the text, as a finger on it would. */
    fun tapText(text: String, id: Int = 0) {
        waitUntil { findText(text, id) != null }
        var view: View? = findText(text, id)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /** Types the email and password on the sign-in email screen and taps Sign in. */
    fun signIn(email: String, password: String) {
        waitForView<EditText>(R.id.fragmentSignInEmail_textInputEditText_email).setText(email)
        activity.findViewById<EditText>(R.id.fragmentSignInEmail_textInputEditText_password)
            .setText(password)
        activity.findViewById<View>(R.id.fragmentSignInEmail_button_signIn).performClick()
    }
}

/** The backend stand-in as a child process; its port and process are kept JVM-wide. */
object Backend {
    private const val PORT = "lanridor.test.backendPort"
    private const val PROCESS = "lanridor.test.backendProcess"

    val baseUrl: String get() = "http://127.0.0.1:${System.getProperty(PORT)}/backend/"

    fun start() {
        stop()
        val port = System.getProperty(PORT) ?: "0"
        val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", port)
            .directory(File(System.getProperty("user.dir")))
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        val line = BufferedReader(InputStreamReader(process.inputStream)).readLine()
        check(line != null && line.startsWith("listening on ")) { "backend did not start: $line" }
        System.setProperty(PORT, line.removePrefix("listening on ").trim())
        System.getProperties()[PROCESS] = process
    }

    fun stop() {
        (System.getProperties().remove(PROCESS) as Process?)?.let {
            it.destroy()
            it.waitFor()
        }
    }
}
