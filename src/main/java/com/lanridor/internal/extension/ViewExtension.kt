/*
 * View helpers that change visibility or text only when the value actually differs, skipping
 * redundant updates.
 */
package com.lanridor.internal.extension

import android.annotation.SuppressLint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.TextView

internal fun View.show() {
    if (this.visibility == VISIBLE) return
    this.visibility = VISIBLE
}

internal fun View.hide() {
    // Only a VISIBLE view is hidden, so an INVISIBLE view stays INVISIBLE.
    if (this.visibility != VISIBLE) return
    this.visibility = GONE
}

internal var TextView.updateText: String
    get() = this.text.toString()
    @SuppressLint("SetTextI18n")
    set(value) {
        // Equal strings skip setText, so text change listeners do not fire.
        if (this.text.toString() != value)
            setText(value)
    }

internal var EditText.updateText: String
    get() = this.text.toString()
    @SuppressLint("SetTextI18n")
    set(value) {
        if (this.text.toString() != value)
            setText(value)
    }
