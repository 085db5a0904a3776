/*
 * Classifies a URL as image, GIF, PDF or unsupported by looking for known file extensions in its
 * encoded path, wrapping the original URL in the matching UrlMediaFormat subclass. Extensions are
 * matched with contains rather than endsWith, and any failure, including a URL with no path,
 * yields NotSupported.
 */
package com.lanridor.internal.helper.media

import android.net.Uri

class ParseUrlMediaFormatHelper {
    companion object {
        fun getUrlMediaFormat(url: String): UrlMediaFormat {
            return try {
                // Uses only the path, so a query such as ?type=.pdf is ignored; encodedPath can be
                // null, and the resulting !! exception is caught below.
                val encodedPath =
                    Uri.parse(url).encodedPath!!
                when {
                    encodedPath.contains(SupportedMediaFormat.JPG.format) -> {
                        UrlMediaFormat.Image(url = url)
                    }
                    // Needed as its own entry because .jpeg does not contain .jpg; for example
                    // /img/a.jpeg reaches this branch and becomes Image.
                    encodedPath.contains(SupportedMediaFormat.JPEG.format) -> {
                        UrlMediaFormat.Image(url = url)
                    }
                    encodedPath.contains(SupportedMediaFormat.PNG.format) -> {
                        UrlMediaFormat.Image(url = url)
                    }
                    encodedPath.contains(SupportedMediaFormat.TIFF.format) -> {
                        UrlMediaFormat.Image(url = url)
                    }
                    encodedPath.contains(SupportedMediaFormat.GIF.format) -> {
                        UrlMediaFormat.Gif(url = url)
                    }
                    encodedPath.contains(SupportedMediaFormat.PDF.format) -> {
                        UrlMediaFormat.Pdf(url = url)
                    }
                    else -> {
                        UrlMediaFormat.NotSupported(url = url)
                    }
                }
            } catch (exception: Exception) {
                UrlMediaFormat.NotSupported(url = url)
            }
        }
    }

    sealed class UrlMediaFormat {
        class Image(val url: String) : UrlMediaFormat()
        class Gif(val url: String) : UrlMediaFormat()
        class Pdf(val url: String) : UrlMediaFormat()
        class NotSupported(val url: String) : UrlMediaFormat()
    }

    private enum class SupportedMediaFormat(val format: String) {
        JPG(".jpg"),
        JPEG(".jpeg"),
        PNG(".png"),
        TIFF(".tiff"),
        GIF(".gif"),
        PDF(".pdf"),
    }
}
