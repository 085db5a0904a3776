/*
 * Reads a string fragment argument and returns "" when the arguments, the key or the stored value
 * is missing.
 */
package com.lanridor.internal.extension

import androidx.fragment.app.Fragment

fun Fragment.getBundleString(key: String): String =
    this.arguments?.getString(key, "") ?: ""
