/*
 * Standalone Android extension helpers with no shared state. They convert dp to pixels, check the
 * network transport, launch an activity with a fade animation and show a non-cancelable alert
 * dialog. String helpers parse progress paths, PDF URLs and subject URLs, number an HTML question
 * and wrap an HTML fragment in a styled mobile page. One helper streams an OkHttp response body
 * into a file. launchActivity relies on setFadeTransition, and splitRecentlyLeftPath builds an
 * ItemRecentlyLeft.
 */
package com.lanridor.internal.extension

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.TypedValue
import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanridor.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody

/**
 * Treats the receiver as density-independent pixels and scales it by the display density; toInt
 * truncates, so 10 dp at density 2.625 gives 26.25 and returns 26.
 */
fun Int.toPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

fun Context.isOnline(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    // A null capabilities object, which the lookup can yield when no network is active, makes the
    // result false.
    val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)

    // Only the transport type is tested: Wi-Fi, cellular or ethernet counts as online, and any
    // other transport returns false; whether the network actually reaches the internet is not
    // checked.
    return capabilities != null && (
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
}

/**
 * The reified type parameter lets T::class.java name the target class at runtime; T is bounded
 * only by Any, so the target is expected to be an Activity declared for the app.
 */
inline fun <reified T : Any> Activity.launchActivity(
    bundle: Bundle? = null
) {
    val intent = Intent(this, T::class.java)
    // A non-null bundle is copied into the intent's extras, and the same bundle is also handed to
    // startActivity as its options argument.
    bundle?.let { intent.putExtras(it) }
    startActivity(intent, bundle)
    // Runs right after startActivity so the fade replaces the default animation for this
    // transition.
    setFadeTransition()
}

/**
 * Uses fade_in for the entering screen and fade_out for the leaving one; it only affects a
 * transition that was just started or finished.
 */
fun Activity.setFadeTransition() {
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
}

/**
 * Every argument is optional and passed to the builder unchanged; setCancelable(false) means back
 * presses and taps outside do not close the dialog, so the user has to choose a button.
 */
fun Context.showAlertDialog(
    title: String? = null,
    message: String? = null,
    positiveButtonTitle: String? = null,
    negativeButtonTitle: String? = null,
    positiveButtonCallback: DialogInterface.OnClickListener? = null,
    negativeButtonCallback: DialogInterface.OnClickListener? = null
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonTitle, positiveButtonCallback)
        .setNegativeButton(negativeButtonTitle, negativeButtonCallback)
        .setCancelable(false)
        .show()
}

// Splits a "subject > topic > step" path into its trimmed parts
fun splitRecentlyLeftPath(path: String): ItemRecentlyLeft {
    // No split limit is given, so a title containing '>' yields extra parts; for example "Math >
    // Algebra > Step 1" gives ["Math", "Algebra", "Step 1"].
    val parts = path.split(">").map { it.trim() }
    // Parts beyond the third are ignored, and fewer than three throw IndexOutOfBoundsException;
    // the untrimmed original path is kept as the item's path.
    return ItemRecentlyLeft(path, parts[0], parts[1], parts[2])
}

fun String.pdfUrlToFileName(): String {
    // Keeps the text after the last '/' and before the first ".pdf", so "docs/notes.pdf?v=2"
    // becomes "notes"; with no ".pdf" the whole last segment is returned.
    return this.split("/").last().split(".pdf").first()
}

/**
 * Returns false on any exception, and the file may already be partly written at that point. An
 * empty body produces an empty file and returns true. Both streams are closed either way.
 */
fun ResponseBody.toFile(file: File): Boolean {
    try {
        // FileOutputStream truncates an existing file, so its earlier contents are lost even if
        // the copy then fails.
        byteStream().use { inputStream: InputStream ->
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(4 * 1024)
                var read: Int
                // read returns how many bytes it filled, possibly fewer than the buffer size, or
                // -1 at the end of the body; also stores that count in read before the comparison.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    // Writes only the bytes filled this round, so a short final chunk adds no
                    // leftover data from the previous one.
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            }
        }
        // Reached only after both use blocks have closed their streams, so true means the whole
        // body was copied.
        return true
    } catch (e: Exception) {
        return false
    }
}

/**
 * Numbers a question by prefixing its first visible word with the position; for example "<p>What
 * is 2+2?</p>" with position 3 becomes "<p>3. What is 2+2?</p>".
 */
fun String.getHtmlQuestionWithPosition(position: Int): String {
    // Renders the markup to plain text, trims it and keeps everything before the first space; a
    // word written as an entity or split across tags will not match the raw markup, and the string
    // then comes back unchanged.
    val strippedText = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).trim().split(" ")[0]
    // Kotlin's replaceFirst with a String matches literally, not as a regex, and hits the first
    // occurrence in the raw markup, which can sit inside a tag; empty text gives an empty word, so
    // the prefix lands at the very start.
    return this.replaceFirst(strippedText, "$position. $strippedText")
}

/**
 * Takes the last '/'-separated segment as the id, so "host/subject/42" gives 42; a trailing slash
 * or a non-numeric segment makes toInt throw NumberFormatException.
 */
fun String.getSubjectIdFromUrl(): Int {
    return this.replace("https://", "")
        .split("/")
        .last()
        .toInt()
}

/**
 * Inserts the receiver unescaped into a complete page with a device-width viewport, three remote
 * stylesheets, a Muli font loaded from a relative URL, and CSS for tables, iframes, images and fr-
 * prefixed classes.
 */
fun String.convertToMobileHtml(): String {
    // trimIndent runs after the receiver is interpolated, so body lines with no indentation make
    // the common indent zero and nothing is trimmed.
    return """
        <html>
        <head>
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <link rel="stylesheet" href="https://pro.fontawesome.com/releases/v5.14.0/css/v4-shims.css" crossorigin="anonymous"/>
        <link rel="stylesheet" href="https://pro.fontawesome.com/releases/v5.14.0/css/all.css" crossorigin="anonymous"/>
        <link rel="stylesheet" href="https://pro.fontawesome.com/releases/v5.14.0/css/duotone.css" crossorigin="anonymous"/>
        <style>
        
        @font-face { 
            font-family: 'Muli'; 
            src: url('Muli-Regular.ttf')
        }
        
        body { 
            font-family: 'Muli'; 
            font-size: 100%; 
        }
        
        .wistia_responsive_padding {
            height: 170px !important; 
            max-width: 300px !important;  
            width: 100% !important;
        }
        
        .table-parent {
            max-width: 100%;
            width: 100%;
            overflow-x: auto !important;
        }
        
        table {
            border-collapse: collapse;
            border: none !important;
        }
        
        table, th, td {
            border: 1px solid black;
            padding: 4px;
        }
        
        iframe {
            max-width: 100%;
            width: 100%;
        }
        
        img {
            max-width: 100%;
            height: auto;
        }
        
        .fr-emoticon {
            display: inline-block;
            width: 25px;
            height: 25px;
            background-repeat: no-repeat !important;
        }
        
        @media (min-width: 768px) {
            iframe {
                height: 500px;
            }
        }
        
        img.fr-rounded, .fr-img-caption.fr-rounded img {
            border-radius: 10px;
            background-clip: padding-box;
        }

        img.fr-bordered, .fr-img-caption.fr-bordered img {
            border: solid 5px #CCC;
        }

        img.fr-bordered {
            box-sizing: content-box;
        }

        .fr-img-caption.fr-bordered img {
            box-sizing: border-box;
        }

        img.fr-dib {
            margin: 5px auto;
            display: block;
            float: none;
            vertical-align: top;
        }

        img.fr-dib.fr-fil {
            margin-left: 0;
            text-align: left;
        }

        img.fr-dib.fr-fir {
            margin-right: 0;
            text-align: right;
        }

        img.fr-dii {
            display: inline-block;
            float: none;
            vertical-align: bottom;
            margin-left: 5px;
            margin-right: 5px;
            max-width: calc(100% - (2 * 5px));
        }

        img.fr-dii.fr-fil {
            float: left;
            margin: 5px 5px 5px 0;
            max-width: calc(100% - 5px);
        }

        img.fr-dii.fr-fir {
            float: right;
            margin: 5px 0 5px 5px;
            max-width: calc(100% - 5px);
        }

        span.fr-img-caption {
            position: relative;
            max-width: 100%;
        }

        span.fr-img-caption.fr-dib {
            margin: 5px auto;
            display: block;
            float: none;
            vertical-align: top;
        }

        span.fr-img-caption.fr-dib.fr-fil {
            margin-left: 0;
            text-align: left;
        }

        span.fr-img-caption.fr-dib.fr-fir {
            margin-right: 0;
            text-align: right;
        }

        span.fr-img-caption.fr-dii {
            display: inline-block;
            float: none;
            vertical-align: bottom;
            margin-left: 5px;
            margin-right: 5px;
            max-width: calc(100% - (2 * 5px));
        }

        span.fr-img-caption.fr-dii.fr-fil {
            float: left;
            margin: 5px 5px 5px 0;
            max-width: calc(100% - 5px);
        }

        span.fr-img-caption.fr-dii.fr-fir {
            float: right;
            margin: 5px 0 5px 5px;
            max-width: calc(100% - 5px);
        }

        .fr-img-caption {
            text-align: center;
        }

        .fr-img-caption .fr-img-wrap {
            padding: 0;
            margin: auto;
            text-align: center;
            width: 100%;
        }

        .fr-img-caption .fr-img-wrap img {
            display: block;
            margin: auto;
            width: 100%;
        }

        .fr-img-caption .fr-img-wrap > span {
            margin: auto;
            display: block;
            padding: 5px 5px 10px;
            font-size: 14px;
            font-weight: initial;
            box-sizing: border-box;
            opacity: 0.9;
            width: 100%;
            text-align: center;
        }

        img.fr-view.fr-dib {
            margin: 5px auto;
            display: block;
            float: none;
            vertical-align: top;
        }

        img.fr-view.fr-dib.fr-fil {
            margin-left: 0;
            text-align: left;
        }

        img.fr-view.fr-dib.fr-fir {
            margin-right: 0;
            text-align: right;
        }

        img.fr-view.fr-dii {
            display: inline-block;
            float: none;
            vertical-align: bottom;
            margin-left: 5px;
            margin-right: 5px;
            max-width: calc(100% - (2 * 5px));
        }

        img.fr-view.fr-dii.fr-fil {
            float: left;
            margin: 5px 5px 5px 0;
            max-width: calc(100% - 5px);
        }

        img.fr-view.fr-dii.fr-fir {
            float: right;
            margin: 5px 0 5px 5px;
            max-width: calc(100% - 5px);
        }

        span.fr-img-caption{
            position: relative;
            max-width: 100%;
        }

        span.fr-img-caption.fr-view.fr-dib {
            margin: 5px auto;
            display: block;
            float: none;
            vertical-align: top;
        }

        span.fr-img-caption.fr-view.fr-dib.fr-fil {
            margin-left: 0;
            text-align: left;
        }

        span.fr-img-caption.fr-view.fr-dib.fr-fir {
            margin-right: 0;
            text-align: right;
        }

        span.fr-img-caption.fr-view.fr-dii {
            display: inline-block;
            float: none;
            vertical-align: bottom;
            margin-left: 5px;
            margin-right: 5px;
            max-width: calc(100% - (2 * 5px));
        }

        span.fr-img-caption.fr-view.fr-dii.fr-fil {
            float: left;
            margin: 5px 5px 5px 0;
            max-width: calc(100% - 5px);
        }

        span.fr-img-caption.fr-view.fr-dii.fr-fir {
            float: right;
            margin: 5px 0 5px 5px;
            max-width: calc(100% - 5px);
        }

        .fr-image-rotate0deg {
            transform: rotate(0deg);
        }

        .fr-image-rotate90deg {
           transform: rotate(90deg) scale(0.65);
        }

        .fr-image-rotate180deg {
            transform: rotate(180deg);
        }

        .fr-image-rotate270deg {
            transform: rotate(270deg) scale(0.65);
        }

        .fr-image-rotate360deg {
            transform: rotate(360deg);
        }

        .fr-image-rotate-90deg {
           transform: rotate(-90deg) scale(0.65);
        }

        .fr-image-rotate-180deg {
            transform: rotate(-180deg);
        }

        .fr-image-rotate-270deg {
            transform: rotate(-270deg) scale(0.65);
        }

        .fr-image-rotate-360deg {
            transform: rotate(-360deg);
        }
        
        </style>
        </head>
        <body>
        $this
        </body>
        </html>
        """.trimIndent()
}
