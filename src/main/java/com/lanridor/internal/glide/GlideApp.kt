package com.lanridor.internal.glide

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Stands for the GlideApp class Glide's annotation processor would generate from the app's
 * AppGlideModule, which this build cannot run. Each with(...) returns Glide's own RequestManager
 * for the same owner.
 */
object GlideApp {

    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
