/*
 * Keeps its own set of lifecycle-bound observer wrappers instead of using LiveData's, and never
 * stores a value: setValue loops over the wrappers and calls those whose owner is started. observe
 * adds a wrapper and registers it with the owner's lifecycle, and the wrapper removes itself once
 * that lifecycle is destroyed.
 */
package com.miderio.android.components.livedata

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A LiveData for events that keeps no value: each event goes to the observers that are active
 * (started) at that moment and is then forgotten, so an observer added later, or one coming back
 * from the background, never receives an old event. Observers are dropped when their owner is
 * destroyed.
 */
open class StatelessLiveEvent<T> : LiveData<T>() {

    /**
     * Copy-on-write, so an observer that removes itself, or adds another, during delivery does not
     * disturb the loop in progress.
     */
    private val wrappers = CopyOnWriteArraySet<ObserverWrapper>()
    /**
     * Bound to the main looper, so posted values are delivered on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // An owner that is already destroyed would never send the event that removes its wrapper,
        // so it is turned away here.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val wrapper = ObserverWrapper(owner, observer)
        // Each call adds a new wrapper, so observing with the same observer twice delivers every
        // event to it twice.
        wrappers.add(wrapper)
        owner.lifecycle.addObserver(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // Detaches every wrapper of this observer, whatever owner it was added with.
        wrappers.filter { it.observer == observer }.forEach { it.detach() }
        super.removeObserver(observer)
    }

    /** Delivers [value] on the main thread. */
    public override fun postValue(value: T) {
        // Each post is its own handler message, so unlike LiveData.postValue none of several quick
        // posts is dropped.
        mainHandler.post { setValue(value) }
    }

    /** Delivers [value] to the observers active now; the value is not kept. */
    @MainThread
    public override fun setValue(value: T) {
        // Observers whose owner is only created, or is stopped, miss this event for good.
        wrappers.forEach { if (it.isActive) it.observer.onChanged(value) }
    }

    /** One observer, bound to its owner's lifecycle. */
    inner class ObserverWrapper(val owner: LifecycleOwner, val observer: Observer<in T>) : LifecycleObserver {

        val isActive: Boolean
            get() = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        @Suppress("DEPRECATION")
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onStateChanged() {
            // ON_ANY calls this for every lifecycle event; only the destroyed state detaches.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) detach()
        }

        internal fun detach() {
            wrappers.remove(this)
            owner.lifecycle.removeObserver(this)
        }
    }
}
