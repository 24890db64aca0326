/*
 * Holds the search button's visibility for a whole activity, so that callers and observers share
 * it. Values are posted, so either setter can be called from any thread.
 */
package com.landarix.android.two.screen.mockdemo

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.JvmStatic

class MockDemoViewModel : ViewModel() {

    companion object {

        @JvmStatic
        fun get(activity: FragmentActivity): MockDemoViewModel {
            // Every call with the same activity returns the same shared instance.
            return ViewModelProvider(activity).get(MockDemoViewModel::class.java)
        }

    }

    /**
     * True means hidden.
     */
    val hideSearchButtonLd = MutableLiveData<Boolean>()

    fun showSearchButton() {
        hideSearchButtonLd.postValue(false)
    }

    fun hideSearchButton() {
        hideSearchButtonLd.postValue(true)
    }

}
