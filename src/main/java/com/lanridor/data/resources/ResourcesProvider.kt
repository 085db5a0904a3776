/*
 * Gives access to string and color resources, the content resolver and the application context,
 * all taken from the one Context passed in at construction.
 */
package com.lanridor.data.resources

import android.content.ContentResolver
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

class ResourcesProvider(
    private val context: Context
) {

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * The args are spread into the format arguments of the string resource.
     */
    fun getString(@StringRes resId: Int, vararg args: Any?): String {
        return context.getString(resId, *args)
    }

    fun getColor(@ColorRes resId: Int): Int {
        return context.getColor(resId)
    }

    /**
     * Returns the application context, not the context passed in.
     */
    fun getContext(): Context {
        return context.applicationContext
    }

    fun getContentResolver(): ContentResolver = context.contentResolver
}
