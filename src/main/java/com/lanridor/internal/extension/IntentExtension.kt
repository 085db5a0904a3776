/*
 * Strips an Intent of its extras, data and flags, leaving an empty action string.
 */
package com.lanridor.internal.extension

import android.content.Intent
import android.os.Bundle

fun Intent.clear() {
    replaceExtras(Bundle())
    action = ""
    data = null
    flags = 0
}
