/*
 * Drives a signed-in user through one subject's topic list and its step screens, checking row
 * titles, status chips, scores, navigation, link handling and NFC tag pairing. Each test enters
 * through openSubject or openStep, which sign in, tap the subject on My Desk and wait for its
 * topics or the chosen step. View checks go through shownViews, which filters views by id, and tap
 * waits for its view before clicking. The step's WebView is driven by hand: showStep sends
 * onPageFinished to the client, and follow passes link taps to the client's
 * shouldOverrideUrlLoading. Activities the app starts are read back with nextStartedActivity, and
 * tags arrive as new intents on the activity controller.
 */
package com.lanridor

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.lanridor.ui.image.ImageActivity
import com.lanridor.ui.pdf.PdfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import java.lang.reflect.Proxy

/** A subject's topic list, its step list, links and files in a step, NFC tag pairing. */
@Config(qualifiers = "w360dp-h1600dp")
class StepsTest : AppTest() {

    /**
     * Checks the subject header, then the titles and status chips of topic and quiz rows together
     * in list order, then that a step row opens the step list and a quiz row opens the start-quiz
     * screen.
     */
    @Test
    fun topicListShowsTheSubjectAndOpensStepsAndQuizzes() {
        openSubject()
        assertEquals("Workplace Safety Basics", shownText(R.id.fragmentTopicList_textView_subjectTitle))
        assertEquals("28%", shownText(R.id.fragmentTopicList_textView_scoreText))
        assertEquals(
            listOf("Hazard Awareness", "Emergency Procedures", "Advanced Equipment", "Safety Basics Quiz", "Equipment Certification"),
            rowTitles()
        )
        assertEquals(
            listOf("In progress", "Not started", "Not started", "Failed", "Not started"),
            shownTexts(R.id.adapterItemTopicListTopic_chip_topicStatus, R.id.adapterItemTopicListQuiz_chip_quizStatus)
        )
        // Two rows carry a lock icon; the next test shows that taps on these rows neither expand
        // them nor navigate.
        assertEquals(2, shownViews(R.id.ivLock).size)

        tapText("Hazard Awareness")
        tapText("Spotting Hazards")
        waitUntil { navController.currentDestination?.id == R.id.stepListFragment }
        // Back from the step list, the wait for a topic title makes sure the list is rebuilt
        // before the quiz row is tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { findText("Hazard Awareness") != null }
        tapText("Safety Basics Quiz")
        waitUntil { navController.currentDestination?.id == R.id.startQuizFragment }
    }

    @Test
    fun oneTopicIsExpandedAtATimeLockedRowsIgnoreTapsAndAQuizInProgressOpensItsQuestions() {
        openSubject()
        tapText("Hazard Awareness")
        assertNotNull(findText("Safe Lifting"))
        // Expanding a second topic collapses the first, and tapping the expanded topic again
        // collapses it, so at most one topic's steps are listed.
        tapText("Emergency Procedures")
        assertNull(findText("Safe Lifting"))
        assertNotNull(findText("Fire Exits"))
        tapText("Emergency Procedures")
        assertNull(findText("Fire Exits"))

        // A locked topic does not expand, and a locked quiz leaves the destination on the topic
        // list.
        tapText("Advanced Equipment")
        assertNull(findText("Forklift Checks"))
        tapText("Equipment Certification")
        assertEquals(R.id.topicListFragment, navController.currentDestination?.id)

        // Back on My Desk, the filter is set to all subjects so a second subject can be opened;
        // its quiz row goes to the submit-quiz screen, not the start-quiz screen.
        activity.onBackPressedDispatcher.onBackPressed()
        tap(R.id.fragmentMyDesk_textView_subjectFilter)
        tap(R.id.tvFilterAll)
        tapText("Customer Service Essentials", R.id.tvSubjectTitle)
        tapText("Customer Service Check")
        waitUntil { navController.currentDestination?.id == R.id.submitQuizFragment }
    }

    @Test
    fun stepListMovesThroughStepsAndMarksThemCompleted() {
        openStep("Spotting Hazards")
        assertEquals("Spotting Hazards", shownText(R.id.fragmentStepList_textView_stepTitle))
        // The first step's HTML refers to the handbook PDF, which the link test later follows.
        assertTrue(stepHtml().contains("safety-handbook.pdf"))
        tap(R.id.fragmentStepList_frameLayout_nextStep)
        showStep("Warning Signs")
        // The second step has a previous arrow; on the third and last step the next arrow is gone.
        assertTrue(isShown(R.id.fragmentStepList_frameLayout_previousStep))
        tap(R.id.fragmentStepList_frameLayout_previousStep)
        showStep("Spotting Hazards")
        tap(R.id.fragmentStepList_frameLayout_nextStep)
        showStep("Warning Signs")
        tap(R.id.fragmentStepList_frameLayout_nextStep)
        showStep("Safe Lifting")
        assertFalse(isShown(R.id.fragmentStepList_frameLayout_nextStep))

        tap(R.id.fragmentStepList_button_markCompleted)
        // All steps of the topic are completed now: the app goes back to the topic list.
        waitUntil { navController.currentDestination?.id == R.id.topicListFragment && findText("Completed") != null }
        // Completing all of the topic's steps raises the subject score shown in the topic list
        // header.
        assertEquals("42%", shownText(R.id.fragmentTopicList_textView_scoreText))
        // A completed step can still be opened from the expanded topic, and backToTopic returns to
        // the topic list.
        tapText("Safe Lifting")
        showStep("Safe Lifting")
        tap(R.id.fragmentStepList_frameLayout_backToTopic)
        waitUntil { navController.currentDestination?.id == R.id.topicListFragment }

        // Short of the topic's last step, the app moves on to the next one.
        tapText("Emergency Procedures")
        tapText("Fire Exits")
        showStep("Fire Exits")
        tap(R.id.fragmentStepList_button_markCompleted)
        // Marking Fire Exits completed moves to First Aid Kits while staying on the step list.
        showStep("First Aid Kits")
        // One back press returns to the topic list and a second one to My Desk; both must show the
        // same new score, first in the topic list header and then in the My Desk score value.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { findText("57%", R.id.fragmentTopicList_textView_scoreText) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { findText("57%", R.id.tvScoreValue) != null }
    }

    @Test
    fun stepLinksOpenImagesPdfsAndTheBrowser() {
        openStep("Spotting Hazards")
        // A PDF link starts PdfActivity. Built from that intent, it loads the file, titles its
        // toolbar with the file name minus the .pdf extension, and its download action queues a
        // DownloadManager request for the same URL.
        follow(fileUrl("safety-handbook.pdf"))
        val pdfIntent = nextStartedActivity()
        assertEquals(PdfActivity::class.java.name, pdfIntent.component?.className)
        val pdf = Robolectric.buildActivity(PdfActivity::class.java, pdfIntent).setup().get()
        waitUntil { !pdf.findViewById<View>(R.id.progressBar).isShown }
        val toolbar = pdf.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("safety-handbook", toolbar.title)
        toolbar.menu.performIdentifierAction(R.id.menuPdf_download, 0)
        val downloads = shadowOf(pdf.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(Uri.parse(fileUrl("safety-handbook.pdf")), shadowOf(downloads.getRequest(0)).uri)

        tap(R.id.fragmentStepList_frameLayout_nextStep)
        showStep("Warning Signs")
        // An image link starts ImageActivity with the URL in the image_url extra; for a PNG here
        // and a GIF below, the activity is still open after its progress bar hides.
        follow(fileUrl("warning-sign.png"))
        val imageIntent = nextStartedActivity()
        assertEquals(ImageActivity::class.java.name, imageIntent.component?.className)
        assertEquals(fileUrl("warning-sign.png"), imageIntent.getStringExtra("image_url"))
        val image = Robolectric.buildActivity(ImageActivity::class.java, imageIntent).setup().get()
        waitUntil { !image.findViewById<View>(R.id.activityImage_progressBar).isShown }
        assertFalse(image.isFinishing)

        tap(R.id.fragmentStepList_frameLayout_nextStep)
        showStep("Safe Lifting")
        follow(fileUrl("safe-lifting.gif"))
        val gif = Robolectric.buildActivity(ImageActivity::class.java, nextStartedActivity()).setup().get()
        waitUntil { !gif.findViewById<View>(R.id.activityImage_progressBar).isShown }
        assertFalse(gif.isFinishing)
        // A plain web link goes to the browser as an ACTION_VIEW intent carrying the URL
        // unchanged.
        follow("https://www.example.com/safety/lifting")
        nextStartedActivity().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://www.example.com/safety/lifting", it.dataString)
        }

        tap(R.id.fragmentStepList_imageView_viewInBrowserIcon)
        // NFC is off: no pairing offered.
        assertFalse(isShown(R.id.vPairToTagGroup))
        // View in browser first asks for confirmation. After the positive button, the started
        // intent holds the step's web page with a token query parameter.
        tap(R.id.vViewInBrowserGroup)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(nextStartedActivity().dataString!!.startsWith("https://www.learning-app.example/steps/1013?token="))
    }

    @Test
    fun pairToTagWritesTheStepLinkToATag() {
        // The NFC feature is declared before the step opens, and the adapter is enabled before the
        // options open; with NFC off, the link test above shows no pairing option.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        openStep("Spotting Hazards")
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        shadowOf(adapter).setEnabled(true)
        tap(R.id.fragmentStepList_imageView_viewInBrowserIcon)
        tap(R.id.vPairToTagGroup)
        // Pairing shows its in-progress state and turns on foreground dispatch for this activity.
        waitUntil { findText(activity.getString(R.string.nfcPairTagState_inProgress)) != null }
        assertEquals(activity, shadowOf(adapter).enabledActivity)

        // A tag without NDEF cannot take the link.
        deliverTag(ShadowNfcAdapter.createMockTag())
        // A failed write shows the error state, then goes back to in-progress and keeps waiting
        // for another tag.
        waitUntil { findText(activity.getString(R.string.nfcPairTagState_error)) != null }
        waitUntil { findText(activity.getString(R.string.nfcPairTagState_inProgress)) != null }

        val written = mutableListOf<NdefMessage>()
        deliverTag(writableTag(written))
        waitUntil { findText(activity.getString(R.string.nfcPairTagState_success)) != null }
        // Exactly one message is written, and its first record is the step's web link without any
        // token.
        assertEquals(Uri.parse("https://www.learning-app.example/steps/1011"), written.single().records[0].toUri())
        // Two seconds after success the dialog closes and tag scanning is off again.
        waitUntil { findText(activity.getString(R.string.nfcPairTagState_success)) == null }
        assertEquals(activity, shadowOf(adapter).disabledActivity)
    }

    // The user's way in: signed in, the subject tapped on My Desk.
    private fun openSubject() {
        signInToMyDesk()
        tapText("Workplace Safety Basics", R.id.tvSubjectTitle)
        waitUntil { findText("Hazard Awareness") != null }
    }

    /**
     * Opens the subject, expands Hazard Awareness and taps the named step, returning once the step
     * list shows that step with its content loaded.
     */
    private fun openStep(title: String) {
        openSubject()
        tapText("Hazard Awareness")
        tapText(title)
        waitUntil { navController.currentDestination?.id == R.id.stepListFragment }
        showStep(title)
    }

    /**
     * A getter, so each use looks up the WebView in the activity's current view hierarchy.
     */
    private val stepContent: WebView get() = activity.findViewById(R.id.fragmentStepList_webView_stepContent)

    /**
     * This is the HTML last passed to loadDataWithBaseURL, or empty before any load; showStep
     * treats non-empty HTML as a sign that content has arrived.
     */
    private fun stepHtml(): String = shadowOf(stepContent).lastLoadDataWithBaseURL?.data.orEmpty()

    /** Waits for the step's content, then reports its page loaded as the WebView would. */
    private fun showStep(title: String) {
        // A lambda, so the title view is looked up again on each poll and a missing view reads as
        // a non-matching title.
        val titleView = { activity.findViewById<TextView>(R.id.fragmentStepList_textView_stepTitle) }
        waitUntil { titleView()?.text.toString() == title && stepHtml().isNotEmpty() }
        // onPageFinished is sent only once both the title and the HTML belong to the requested
        // step, so it applies to that step's content.
        shadowOf(stepContent).webViewClient.onPageFinished(stepContent, null)
        waitUntil { findText(title, R.id.fragmentStepList_textView_stepTitle) != null }
    }

    /** A tap on a link in the step's content, as the WebView hands it to the app's client. */
    private fun follow(url: String) {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the app handles the link itself and the WebView does not load it;
        // idle() then lets the app's handling run before the caller checks for a started activity.
        assertTrue(shadowOf(stepContent).webViewClient.shouldOverrideUrlLoading(stepContent, request))
        idle()
    }

    /**
     * Builds a file URL by replacing backend/ in the base URL: a base ending in backend/ with the
     * name warning-sign.png gives a URL ending in files/warning-sign.png.
     */
    private fun fileUrl(name: String) = Backend.baseUrl.replace("backend/", "files/$name")

    /**
     * Each call takes the next recorded intent. If nothing was started, the Kotlin return type is
     * non-null, so the call throws instead of returning null.
     */
    private fun nextStartedActivity(): Intent =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** A tag brought to the device while foreground dispatch is on: the system starts MainActivity. */
    private fun deliverTag(tag: Tag) {
        // The tag travels in EXTRA_TAG. idle() lets the app process the intent before the test
        // waits for the pairing state text.
        controller.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        idle()
    }

    /** A writable NDEF tag; its tag service keeps what is written. */
    private fun writableTag(written: MutableList<NdefMessage>): Tag {
        // A dynamic proxy stands in for the tag service. For ndefWrite it records the message (the
        // second argument); any call returning boolean gets true, any returning int gets 0, and
        // anything else gets null.
        val service = Proxy.newProxyInstance(
            INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)
        ) { _, method, args ->
            if (method.name == "ndefWrite") written += args[1] as NdefMessage
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> true
                Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as INfcTag
        // Tag technology 6 is NDEF; card state 2 is read-write.
        val ndef = bundleOf("ndefmaxlength" to 512, "ndefcardstate" to 2, "ndeftype" to 2)
        return Tag(byteArrayOf(1, 2, 3, 4), intArrayOf(6), arrayOf(ndef), 1, 0L, service).apply {
            // Robolectric's connect() only flags the tag technology as connected; a real one
            // also marks the tag, which writeNdefMessage checks.
            setConnectedTechnology(6)
        }
    }

    /**
     * Views matching any of the ids come back in a single list, so passing two ids interleaves two
     * row types in the order the views were found.
     */
    private fun shownViews(vararg ids: Int) = views { it.id in ids }

    /**
     * Every match must be a TextView, or the cast throws.
     */
    private fun shownTexts(vararg ids: Int) = shownViews(*ids).map { (it as TextView).text.toString() }

    private fun rowTitles() =
        shownTexts(R.id.adapterItemTopicListTopic_textView_topicTitle, R.id.adapterItemTopicListQuiz_textView_quizTitle)

    /**
     * single() fails when the id matches no view or more than one.
     */
    private fun shownText(id: Int) = shownTexts(id).single()

    private fun isShown(id: Int) = shownViews(id).isNotEmpty()

    /**
     * Waits until the view is shown, then clicks it; single() makes a tap on an id that matches
     * several views fail instead of picking one.
     */
    private fun tap(id: Int) {
        waitUntil { isShown(id) }
        shownViews(id).single().performClick()
        idle()
    }
}
