/*
 * Each observer is wrapped in a PendingObserver that is kept in a set. setValue marks every
 * wrapper pending before LiveData dispatches, and a wrapper passes a change on only while it is
 * pending, clearing the flag as it does. A new wrapper starts not pending, so LiveData's replay of
 * the current value to a late observer is dropped.
 */
package com.lanridor.internal.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData for one-off events: each value set is handed to the observers that are there
 * when it is set, once, and not to observers added later. value stays readable.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    private val observers = mutableSetOf<PendingObserver<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // This matches either the wrapper itself or the observer it wraps, so a caller can pass
        // the observer it registered. An unknown observer goes straight to LiveData.
        val wrapper = observers.firstOrNull { it == observer || it.observer == observer }
        if (wrapper != null) {
            observers.remove(wrapper)
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
