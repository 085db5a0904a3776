package com.lanridor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: launches the app from its launcher activity against the backend
 * stand-in and writes a PNG of the screen it shows (to -Dlanridor.screenshot, by default
 * target/screen.png). With -Dlanridor.signIn=email:password it signs in first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        launch()
        System.getProperty("lanridor.signIn")?.let {
            signIn(it.substringBefore(':'), it.substringAfter(':'))
            waitUntil { activity.findViewById<View>(R.id.fragmentSignInEmail_button_signIn) == null }
            repeat(20) { Thread.sleep(50); idle() }
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // A fade-in starts at its first draw: draws once, lets Robolectric's clock run, draws again.
        root.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("lanridor.screenshot") ?: "target/screen.png")
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to ${file.absolutePath}")
    }
}
