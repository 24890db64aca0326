/*
 * Opens a fixed YouTube playlist, preferring the YouTube app and falling back to a Custom Tab.
 * setClickBehavior wires any number of views to this same action, using the context passed at
 * wiring time.
 */
package com.landarix.android.two.usecase

import android.content.Context
import android.content.Intent
import android.view.View
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.miderio.dogpark.treats.extensions.toUri

class ShowGenAiVideos {
    fun setClickBehavior(context: Context, vararg views: View) {
        for (view in views) {
            view.setOnClickListener {
                invoke(context)
            }
        }
    }

    operator fun invoke(context: Context) {
        // If toUri yields null, apply is skipped and nothing opens.
        GEN_AI_DEMO.toUri()?.apply {
            try {
                val intent = Intent(Intent.ACTION_VIEW, this)
                intent.data = this
                // Restricting the intent to the YouTube package makes startActivity throw when
                // that app is absent, which sends control to the Custom Tab fallback.
                intent.setPackage("com.google.android.youtube")
                context.startActivity(intent)
            } catch (e: Exception) {
                // YouTube app unavailable, open in a custom tab instead
                CustomTabsLauncher(context)
                    .showTitle(false)
                    .launch(this)
            }
        }
    }

    companion object {
        const val GEN_AI_DEMO =
            "https://www.youtube.com/playlist?list=PLfkpSiM3A9LWy0hjQCIyos_lzjXoOjivE"
    }
}
