/*
 * Exposes the standard Default, Main and IO coroutine dispatchers as read-only properties of one
 * object that can be passed around.
 */
package com.lanridor.data.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatcherProvider {
    val default: CoroutineDispatcher = Dispatchers.Default
    val main: MainCoroutineDispatcher = Dispatchers.Main
    val io: CoroutineDispatcher = Dispatchers.IO
}
