package com.lanridor.data.preferences.provider

import android.content.Context
import android.content.SharedPreferences

/**
 * Gives the app's own preferences file. AppFirebaseMessagingService writes the same file by its
 * name, so the name must stay "app_preferences".
 */
open class SharedPreferencesProvider(private val context: Context) {

    companion object {
        const val PREFERENCES_FILE_NAME = "app_preferences"
    }

    fun getSharedPreferences(): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
}
