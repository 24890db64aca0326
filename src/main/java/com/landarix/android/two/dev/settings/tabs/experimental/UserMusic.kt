/*
 * Starts a user-music sync from a developer settings tab. It builds a UserMusicSyncConfig whose
 * getters read the endpoint, user, client and debug values from the app's config singletons. It
 * then creates the UserMusicSyncManager instance with that config, starts an asynchronous sync and
 * shows a toast. Each getter reads its source when it is called rather than copying the value
 * once.
 */
package com.landarix.android.two.dev.settings.tabs.experimental

import android.content.Context

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.preferences.ConfigInterProc
import com.miderio.android.usermusic.UserMusicSyncConfig
import com.miderio.android.usermusic.UserMusicSyncManager

class UserMusic
{
    companion object
    {
        @JvmStatic
        fun syncUserMusic(context: Context)
        {
            val config = object : UserMusicSyncConfig
            {
                override fun getEndpoint(): String
                {
                    return EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH)
                }

                override fun getUserId(): String
                {
                    return Config.get().userId
                }

                override fun getClientId(): String
                {
                    return ConfigInterProc.get().clientId
                }

                override fun getClientKey(): String
                {
                    return ConfigInterProc.get().clientKey
                }

                override fun isDebug(): Boolean
                {
                    return Config.get().isDebugMode
                }

                override fun doGzip(): Boolean
                {
                    // Gzip is turned off only when debug mode is on and the GZIP setting is off.
                    // Debug true with the setting false gives false, and every other combination
                    // gives true.
                    return !(Config.get().isDebugMode && !Config.get().contanctSyncGZIPEnabled)
                }

                override fun sendRequestInfoInHttpHeader(): Boolean
                {
                    return ConfigInterProc.get().sendReqInfoInHttpHeader
                }
            }

            // The manager is created with this config first, so the getInstance call on the next
            // line returns the instance that uses these getters.
            UserMusicSyncManager.createInstance(context, config)
            UserMusicSyncManager.getInstance().syncNowAsync()
            ToastAlert.Builder().addMessage(R.string.syncing_user_music).build().show(context)
        }
    }
}
