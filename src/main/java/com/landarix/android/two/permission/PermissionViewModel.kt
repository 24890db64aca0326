/*
 * Holds a LiveData through which observers receive the PermissionChangeEvent posted after a
 * handled permission result.
 */
package com.landarix.android.two.permission

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PermissionViewModel : ViewModel() {
    // Lets observers receive any [PermissionChangeEvent]s
    val permissionChangeEventLd: MutableLiveData<PermissionChangeEvent> = MutableLiveData()

    companion object {
        // Returns null for a null activity; activity scoping gives all its fragments one shared
        // instance.
        fun get(activity: FragmentActivity?): PermissionViewModel? {
            return if (activity != null) { ViewModelProvider(activity).get(PermissionViewModel::class.java) } else null
        }
    }
}
