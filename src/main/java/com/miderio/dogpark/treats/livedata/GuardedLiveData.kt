package com.miderio.dogpark.treats.livedata

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Use this like a normal MutableLiveData but without the ability to set it otherwise.
 * Push events to the backing LiveData instead. You can also grab a reference to the
 * backing LiveData for more complex operations.
 */
class GuardedLiveData<T : Any?> internal constructor(initVal: T?) : LiveData<T>() {
    private val LOG_TAG = "GuardedLiveData"

    /**
     * A null initial value leaves the backing LiveData unset rather than set to null.
     */
    private val _mutable: MutableLiveData<T?> = initVal?.let {
        MutableLiveData<T?>(it)
    } ?: MutableLiveData<T?>()

    /**
     * All writes go through this backing instance; this wrapper never holds or dispatches a value
     * itself.
     */
    fun mutate(): MutableLiveData<T?> {
        return _mutable
    }

    override fun getValue(): T? {
        return _mutable.value
    }

    /**
     * Observers are registered on the backing LiveData, so this wrapper never becomes active and
     * its own onActive or onInactive firing means it was used directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        _mutable.observe(owner, observer as Observer<in T?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeForever(observer: Observer<in T>) {
        _mutable.observeForever(observer as Observer<in T?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun removeObserver(observer: Observer<in T>) {
        _mutable.removeObserver(observer as Observer<in T?>)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        _mutable.removeObservers(owner)
    }

    override fun hasObservers(): Boolean {
        return _mutable.hasObservers()
    }

    override fun hasActiveObservers(): Boolean {
        return _mutable.hasActiveObservers()
    }

    override fun onActive() {
        Log.e(LOG_TAG, "Should not be onActive(); Use backing LD instead")
    }

    override fun onInactive() {
        Log.e(LOG_TAG, "Should not be onInactive(); Use backing LD instead")
    }
}
