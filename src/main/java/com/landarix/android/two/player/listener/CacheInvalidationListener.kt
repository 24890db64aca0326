/*
 * Drops the car manifest cache in the app graph whenever the player manager reports a login or
 * logout whose provider id matches one literal, ignoring case; other providers leave the cache
 * untouched.
 */
package com.landarix.android.two.player.listener

import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.playercore.playermgr.PlayerMgrListener

class CacheInvalidationListener : PlayerMgrListener() {
    override fun onLoggedIn(contentProviderId: String?) {
        super.onLoggedIn(contentProviderId)
        // A null id simply fails the match.
        if ("spotify".equals(contentProviderId, ignoreCase = true)) {
            invalidateCarManifestCache()
        }
    }

    override fun onLoggedOut(contentProviderId: String?) {
        super.onLoggedOut(contentProviderId)
        if ("spotify".equals(contentProviderId, ignoreCase = true)) {
            invalidateCarManifestCache()
        }
    }

    private fun invalidateCarManifestCache() {
        HoundApplication.graph2.carManifestProvider.invalidateCache()
    }

}
