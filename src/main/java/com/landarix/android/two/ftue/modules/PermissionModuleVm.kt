/*
 * Keeps the permissions a PermissionModuleFragment requested in a ViewModel scoped to that
 * fragment, so the list survives configuration changes.
 */
package com.landarix.android.two.ftue.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.landarix.android.two.permission.Permission

class PermissionModuleVm : ViewModel() {

    var requestedPermissions: List<Permission>? = null

    companion object {
        fun get(fragment: PermissionModuleFragment): PermissionModuleVm {
            return ViewModelProvider(fragment).get(PermissionModuleVm::class.java)
        }
    }
}
