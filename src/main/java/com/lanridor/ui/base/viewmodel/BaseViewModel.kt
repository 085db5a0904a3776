package com.lanridor.ui.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.internal.error.ErrorMessage
import com.lanridor.internal.mvi.ViewAction
import com.lanridor.internal.mvi.ViewEffect
import com.lanridor.internal.mvi.ViewState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * MVI base: actions come in through setAction, the screen state is a StateFlow and one-off effects
 * are delivered once each through a Flow. setState and setEffect may be called from any thread.
 */
abstract class BaseViewModel<A : ViewAction, S : ViewState, E : ViewEffect> : ViewModel() {

    private val _viewState = MutableStateFlow(setInitialState())
    val viewState: StateFlow<S> = _viewState

    private val _viewEffect = Channel<E>(Channel.UNLIMITED)
    val viewEffect: Flow<E> = _viewEffect.receiveAsFlow()

    val state: S
        get() = _viewState.value

    abstract fun setInitialState(): S

    abstract fun setAction(action: A)

    open fun onHandleError(error: ErrorMessage) {}

    protected fun setState(reducer: S.() -> S) {
        synchronized(_viewState) { _viewState.value = state.reducer() }
    }

    protected fun setEffect(builder: () -> E) {
        _viewEffect.trySend(builder())
    }

    /** Runs block in the view model's scope; an uncaught failure goes to onHandleError. */
    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onHandleError(ErrorMessage.UnknownError(throwable.message.orEmpty()))
        }, block = block)
}
