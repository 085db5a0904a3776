/*
 * Converts this dp value to whole pixels using the display density, dropping the fraction; 10dp at
 * density 1.5 gives 15.
 */
package com.lanridor.internal.extension

import android.content.Context
import android.util.TypedValue

internal fun Int.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}
