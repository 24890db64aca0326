/*
 * Handles alerts that ask for runtime permissions. Dismissal requires every permission of the
 * alert type to be granted. After removal, the first permission's granted toast is shown if it has
 * one, and the last search is retried for types other than RECORD_AUDIO and READ_CONTACTS.
 */
package com.landarix.android.two.alert

import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.permission.PermissionChangeEvent
import com.landarix.android.two.search.host.SearchHost

class PermissionDismissalBehavior(val alertRepo: AlertRepo):
        DismissalBehavior() {

    companion object {
        private val LOG_TAG = PermissionDismissalBehavior::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    override fun isAlertDismissable(banner: BannerAlert, useAlertPermissions: Boolean):
            Boolean {
        devLogCat.logD("isAlertDismissable with no conditions")

        val permissions = banner.alertType.getPermissions()
        // Example: with useAlertPermissions false the answer is false whatever is granted; the
        // base shouldDismissAlert always passes true, so events depend on the permissions alone.
        return useAlertPermissions && permissions.isGranted()
    }

    override fun shouldDismissAlert(banner: BannerAlert, event: PermissionChangeEvent): Boolean {
        devLogCat.logD("isAlertDismissable because of PermissionChangeEvent")
        return super.shouldDismissAlert(banner, event)
    }

    override fun onAlertRemoved() {

    }

    override fun onAlertRemoved(banner: BannerAlert, searchHost: SearchHost?) {
        val permissions = banner.alertType.getPermissions()
        // Nothing happens unless all permissions are granted; a null or empty array counts as not
        // granted.
        if(!permissions.isGranted()){
            // force driven? then don't return back to HVS visualizer
            // STSOs, etc
            return
        }

        // mic
        val mic = permissions?.firstOrNull() ?: return
        val grantedAlert = mic.getGrantedToast()
        grantedAlert?.let {
            alertRepo.display(it)
        }

        val bannerIdentity = banner.identity
        // Retrying needs the banner's identity, which retryLastSearch uses to find the response to
        // remove and possibly suppress.
        if(mic != Permission.RECORD_AUDIO
                && mic != Permission.READ_CONTACTS
                && bannerIdentity != null){
            // send the data through hound if Alert.Type isn't of RECORD_AUDIO or Contacts
            retryLastSearch(bannerIdentity, mic, searchHost)
        }
    }
}
