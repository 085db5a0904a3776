/*
 * Names an OkHttp interceptor type, adding no members, that NetworkService requires.
 */
package com.lanridor.data.network.interceptor

import okhttp3.Interceptor

interface ConnectionStateInterceptor : Interceptor
