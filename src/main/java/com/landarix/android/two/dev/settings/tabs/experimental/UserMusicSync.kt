/*
 * Starts a user music sync from developer settings, using either the normal config or a test
 * config built from a file path, through one shared helper.
 */
package com.landarix.android.two.dev.settings.tabs.experimental

import android.content.Context
import com.miderio.android.usermusic.UserMusicSyncManager

class UserMusicSync {

    companion object {

        /**
         * Both public entry points go through here, so changing how the manager is obtained
         * affects real and test syncs alike.
         */
        private fun sync(context: Context, userMusicSyncConfig: UserMusicSyncConfigImpl) {
            UserMusicSyncManager.getInstance(context, userMusicSyncConfig)
                .syncNowAsync(context)
        }

        @JvmStatic
        fun syncUserMusic(context: Context) {
            sync(context, UserMusicSyncConfigImpl())
        }

        @JvmStatic
        fun syncTestUserMusicData(context: Context, filePath : String) {
            sync(context, TestUserMusicSyncConfigImpl(filePath))
        }

    }

}
