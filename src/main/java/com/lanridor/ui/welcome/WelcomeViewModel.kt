/*
 * Saves the first-time-launch flag through a use case, launched on GlobalScope and switched to the
 * IO dispatcher, so the call returns immediately and the work is not tied to this view model's
 * lifecycle.
 */
package com.lanridor.ui.welcome

import androidx.lifecycle.ViewModel

import com.lanridor.domain.usecase.launch.SetFirstTimeLaunchUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeViewModel(
    private val setFirstTimeLaunchUseCase: SetFirstTimeLaunchUseCase,
) : ViewModel() {

    fun setFirstTimeLaunch(isFirstTime: Boolean) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                setFirstTimeLaunchUseCase.invoke(SetFirstTimeLaunchUseCase.Params(isFirstTime))
            }
        }
    }
}
