package com.lanridor.data.network.interceptor

import android.content.Context
import com.lanridor.internal.error.NoInternetConnectionException
import com.lanridor.internal.extension.isOnline
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a call with NoInternetConnectionException before it is sent when the device is offline.
 */
class ConnectionStateInterceptorImpl(private val context: Context) : ConnectionStateInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!context.isOnline()) {
            throw NoInternetConnectionException()
        }
        return chain.proceed(chain.request())
    }
}
