package com.landarix.android.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Creates view models that receive a [SavedStateHandle].
 */
interface SavedStateViewModelFactory<T : ViewModel?> {

    /**
     * Creates a new instance of the [T]
     *
     * @param [savedStateHandle] a handle to saved state passed down to [ViewModel]
     */
    fun create(savedStateHandle: SavedStateHandle): T
}
