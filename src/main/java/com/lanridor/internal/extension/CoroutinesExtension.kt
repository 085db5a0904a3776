/*
 * Collects a Flow only while the owner's lifecycle is at least the given state, STARTED by
 * default. Collection restarts on each return to that state, stops when the lifecycle drops below
 * it, and the returned Job ends when the owner is destroyed.
 */
package com.lanridor.internal.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun <T> Flow<T>.observe(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (CoroutineScope, T) -> Unit
): Job = lifecycleOwner.lifecycleScope.launch {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        collect {
            // The scope passed to action is the repeatOnLifecycle block's scope. Coroutines
            // launched in it are therefore cancelled each time the lifecycle drops below the
            // state.
            action(this, it)
        }
    }
}
