/*
 * Carries the contacts response for the dashboard widget together with the contacts permission
 * state, read from Permission.READ_CONTACTS by default when the model is built. Equality also
 * consults the permission state at the moment of comparison. A model built before the permission
 * changed therefore compares unequal even to itself.
 */
package com.landarix.android.two.screen.dashboard.widget.contact

import com.landarix.android.two.permission.Permission
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetModel
import com.miderio.android.components.model.ModelResponse

data class DashboardContactsModel(
    val contacts: ModelResponse<List<DashboardContact>>,
    val contactsPermissionGranted: Boolean = Permission.READ_CONTACTS.isGranted
) : DashboardWidgetModel {

    override fun equals(other: Any?): Boolean {
        // a model built under a different permission state never equals anything
        if (contactsPermissionGranted != Permission.READ_CONTACTS.isGranted) return false
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DashboardContactsModel

        if (contacts != other.contacts) return false
        return contactsPermissionGranted == other.contactsPermissionGranted
    }

    /**
     * Ignores the live permission check, so models that are unequal only because the permission
     * changed can still share a hash, which the hash contract allows.
     */
    override fun hashCode(): Int {
        var result = contacts.hashCode()
        result = 31 * result + contactsPermissionGranted.hashCode()
        return result
    }
}
