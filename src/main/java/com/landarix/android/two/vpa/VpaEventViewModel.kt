/*
 * Holds one shared shown/hidden flag for VPA event display. get scopes it to the activity, so all
 * of that activity's fragments observe the same LiveData. postValue lets show and dismiss run on
 * any thread.
 */
package com.landarix.android.two.vpa

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VpaEventViewModel :
    ViewModel() {

    @get:JvmName("isShownLd")
    val isShownLd = MutableLiveData<Boolean>()


    companion object {

        @JvmStatic
        fun get(
            activity: FragmentActivity
        ): VpaEventViewModel =
            ViewModelProvider(
                activity
            ).get(
                VpaEventViewModel::class.java
            )

    }


    fun show() {
        isShownLd.postValue(true)
    }


    fun dismiss() {
        isShownLd.postValue(false)
    }
}
