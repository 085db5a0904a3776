/*
 * Network helpers: build the Authorization header value, turn a Retrofit Response into a
 * ResultWrapper, and open a URL in another app, reporting failures through a callback.
 */
package com.lanridor.internal.extension

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.lanridor.R
import com.lanridor.domain.common.ResultWrapper
import retrofit2.Response

internal fun getHeaderAuthorizationField(email: String, token: String) =
    """Token token=$token, email=$email"""

internal fun <T : Any> Response<T>.toResultWrapper(): ResultWrapper<T> = try {
    // A successful status with an empty body, such as 204, becomes an Error.
    if (this.isSuccessful && this.body() != null)
        ResultWrapper.Success(this.body()!!)
    else
        ResultWrapper.Error("${code()}: ${message()} ")
} catch (e: Exception) {
    // A null exception message becomes the text "null".
    ResultWrapper.Error(e.message.toString())
}

/**
 * The callback runs only on failure.
 */
internal fun Fragment.openUrl(url: String, callback: (message: String) -> Unit) = runCatching {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}.onFailure { exception ->
    when (exception) {
        is ActivityNotFoundException -> {
            callback.invoke(getString(R.string.message_errorOpenLink_noAvailableApp))
        }
        else -> { callback.invoke(getString(R.string.message_unknownError)) }
    }
}
