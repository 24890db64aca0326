/*
 * Routes an app launch to its first screen and always finishes this launching activity afterwards.
 * Routing happens only when this activity is the task root or the listen-on-start config flag is
 * set. launchHoundApp() then picks one target in order: a deep link carried by a launcher intent,
 * the main Hound screen once onboarding is complete, or else the welcome flow.
 */
package com.landarix.android.appcommon.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.ftue.ActivityWelcome
import com.landarix.android.two.ftue.FtueConfigFetcher
import com.landarix.android.two.preferences.ConfigInterProc

class TwoActivityLauncher(val activity: ActivityLauncher) {

    companion object {
        private val LOG_TAG = TwoActivityLauncher::class.java.simpleName
        private const val DEEP_LINK_KEY = "llDeepLink"
    }

    /**
     * When neither condition holds, nothing new is started and only this activity is finished, so
     * the existing task stays in front; the log line is written only for launcher MAIN intents.
     */
    fun launch() {
        if (activity.isTaskRoot || HoundApplication.graph.config.isListenOnStartEnabled) {
            launchHoundApp()
        } else {
            val intent = activity.intent
            if (intent.isLauncherIntent) {
                Log.i(LOG_TAG, "MainActivity is not the root. Finishing"
                        + " this instead of launching.")
            }
        }
        activity.finish()
    }

    private fun launchHoundApp() {
        val launchHoundIntent = Intent(activity, HoundActivity::class.java)
        val logCat = DevLogCat(LOG_TAG)

        if (isDeeplinkLaunch()) {
            logCat.logD("launcher has a deeplink intent")
            startDeepLinkActivity(activity.intent.extras)
        } else if (ConfigInterProc.get().isOnboardingComplete) {
                logCat.logD("regular launch")
                startHoundActivity(launchHoundIntent)
        } else {

            logCat.logD("first time ux activity")
            startWelcomeActivity()
        }
    }

    /**
     * The double negation reduces to isLauncherIntent; the elvis binds tighter than &&, so missing
     * extras, a missing key or a blank string all yield false.
     */
    private fun isDeeplinkLaunch(): Boolean =
            !activity.intent
                    .isLauncherIntent
                    .not() && activity.intent.extras?.getString(DEEP_LINK_KEY)
                    ?.isBlank()
                    ?.not() ?: false

    /**
     * A null bundle starts nothing; any exception from startActivity, such as no matching handler,
     * is caught and only its message is logged.
     */
    private fun startDeepLinkActivity(extras: Bundle?) {
        extras?.apply {
            val llDeepLink = getString(DEEP_LINK_KEY)
            try {
                activity.startActivity(getDeepLinkLaunchIntent(llDeepLink))
            } catch (e: Exception) {
                e.message?.let { Log.e(LOG_TAG, it) }
            }
        }
    }


    private fun startWelcomeActivity() {
        FtueConfigFetcher.getConfig()
        ActivityWelcome.start(activity)
        // Called right after starting the welcome screen so the fade animations apply to that
        // transition.
        activity.overridePendingTransition(R.anim.activity_fade_in,
                R.anim.activity_fade_out)
    }

    private fun startHoundActivity(launchHoundIntent: Intent) {
        activity.startActivity(launchHoundIntent)
    }

    private val Intent.isLauncherIntent: Boolean
        get() = hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN

    /**
     * A null string gives a bare VIEW intent with no data and no package restriction.
     */
    private fun getDeepLinkLaunchIntent(llDeepLink: String?) : Intent = if (llDeepLink != null) {
        Log.d(LOG_TAG, "llDeepLink = $llDeepLink")
        val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(llDeepLink))
        intent.setPackage(activity.packageName)
        intent
    } else {
        Intent(Intent.ACTION_VIEW)
    }
}
