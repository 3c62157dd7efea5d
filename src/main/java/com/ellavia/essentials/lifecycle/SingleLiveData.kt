/*
 * Wraps each observer so that a value reaches only the first callback that runs after it was set;
 * setValue and postValue raise a shared flag, and delivery clears it.
 */
package com.ellavia.essentials.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean()

    // Delivers each value only once, to the first observer that sees it.
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            // compareAndSet clears the flag atomically, so a second observer, or a re-delivery on
            // lifecycle restart, gets nothing until a new value is set.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    override fun postValue(value: T) {
        pending.set(true)
        super.postValue(value)
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
