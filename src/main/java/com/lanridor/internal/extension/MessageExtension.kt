/*
 * Shows a Toast with the given message, long by default.
 */
package com.lanridor.internal.extension

import android.content.Context
import android.widget.Toast

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}
