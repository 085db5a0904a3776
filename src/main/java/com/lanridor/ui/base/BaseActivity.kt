/*
 * Sends back presses and closeScreen through finish, which calls setFadeTransition after
 * super.finish, so each of these exits gets the same transition.
 */
package com.lanridor.ui.base

import androidx.appcompat.app.AppCompatActivity
import com.lanridor.internal.extension.setFadeTransition

abstract class BaseActivity: AppCompatActivity() {

    @Deprecated("Deprecated in Java")
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        finish()
    }

    override fun finish() {
        super.finish()
        setFadeTransition()
    }

    fun closeScreen() {
        finish()
    }

}
