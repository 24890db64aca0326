/*
 * Holds whether the search button should be hidden. The two setters post true or false to
 * hideSearchButtonLd, and get returns the instance shared across the activity's fragments.
 */
package com.landarix.android.two.screen.usertest

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UserTestViewModel : ViewModel(){
    val hideSearchButtonLd : MutableLiveData<Boolean> = MutableLiveData()

    fun showSearchButton(){
        // postValue may be called from any thread; observers receive the value later on the main
        // thread.
        hideSearchButtonLd.postValue(false)
    }
    fun hideSearchButton() {
        hideSearchButtonLd.postValue(true)
    }
    companion object {
        @JvmStatic
        fun get(activity: FragmentActivity): UserTestViewModel {
            return ViewModelProvider(activity).get(UserTestViewModel::class.java)
        }
    }
}
