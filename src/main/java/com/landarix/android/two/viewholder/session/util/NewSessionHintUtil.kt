/*
 * Turns a button config's deeplink into a Uri, and that Uri into an ACTION_VIEW intent; getIntent
 * builds on getUri, so both return null when parsing fails.
 */
package com.landarix.android.two.viewholder.session.util

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.landarix.android.two.suggestions.session.model.ButtonConfig

class NewSessionHintUtil {
    companion object {

        private val TAG = NewSessionHintUtil::class.java.simpleName

        /**
         * @param buttonConfig
         * @return a valid url, or null
         */
        fun getUri(buttonConfig: ButtonConfig?): Uri? {
            val deeplink = buttonConfig?.deeplink
            // A null config yields a null deeplink; any RuntimeException thrown by Uri.parse is
            // logged with the deeplink and mapped to null rather than propagated.
            return try {
                Uri.parse(deeplink)
            } catch (e: RuntimeException) {
                Log.w(TAG, "getUri: failed to parse deeplink $deeplink")
                null
            }
        }

        /**
         * @param buttonConfig
         * @return a valid intent, or null
         */
        fun getIntent(buttonConfig: ButtonConfig?): Intent? {
            return getUri(buttonConfig)?.run {
                Intent(Intent.ACTION_VIEW, this)
            }
        }
    }
}
