/*
 * Developer settings screen that opens only through makeIntent, whose extra onCreate checks. It
 * hosts a DevPagerFragment and reacts to LiveData from two view models. Navigation events add
 * nested settings fragments on top of the back stack. Messaging events show snackbars.
 * onBackPressed pops those nested pages one at a time before the activity closes.
 */
package com.landarix.android.two.dev.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.google.android.material.snackbar.Snackbar
import com.landarix.android.R
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.miderio.android.components.extensions.getColorCompat

class ActivityDevSettings : AbsDarkModeActivity() {

    /**
     * Both view models are scoped to this activity, so they survive configuration changes along
     * with their observers' sources.
     */
    private val navigatorVm by viewModels<PrefNavigatorVm>()
    private val messagingVm by viewModels<PrefMessagingVm>()

    private lateinit var snackBarRoot: View

    companion object {
        //Extra set by makeIntent and required by onCreate
        private const val EXTRA_MAGIC_KEY = "hound_is_great"
        private const val EXTRA_MAGIC_VALUE = "root_users_no_go"

        @JvmStatic
        fun makeIntent(ctx: Context) = Intent(ctx, ActivityDevSettings::class.java).apply {
            putExtra(EXTRA_MAGIC_KEY, EXTRA_MAGIC_VALUE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dev_settings)
        snackBarRoot = findViewById(R.id.dev_root)

        //enforce the "magic key"
        if (EXTRA_MAGIC_VALUE != intent.getStringExtra(EXTRA_MAGIC_KEY)) {
            // finish() only schedules the close, so the rest of onCreate still runs for this
            // instance.
            finish()
        }
        // Adds the pager on first creation; after recreation the restored pager is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.dev_content, DevPagerFragment())
                .commit()
        }

        //set up a listener to handle "push scene" events
        navigatorVm.nestedScreenLd.observe(this) { nestedPage ->
            nestedPage.getDevTab()
                .getDevSettingsPage(nestedPage)?.let { devSettingsPage ->
                    supportFragmentManager.beginTransaction()
                        .add(R.id.dev_content, devSettingsPage)
                        .addToBackStack(null)
                        .commit()
            }
        }

        //set up a listener to handle "snackbar" events
        messagingVm.devTabSnackbarLd.observe(this) { snack: DevTabSnack ->
            val snackbar =
                Snackbar.make(snackBarRoot, snack.message, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(getColorCompat(R.color.action_text_color))
                    .setTextColor(getColor(R.color.white))
            // A snack without an action gets no button; LENGTH_INDEFINITE keeps it visible until
            // it is dismissed or replaced.
            snack.action?.let { action ->
                snackbar.setAction(action.actionRes, action.action)
            }
            // Posting defers show() until snackBarRoot's message queue runs, after the current
            // dispatch finishes.
            snackBarRoot.post {
                snackbar.show()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val fm = supportFragmentManager

        // Each back press removes one nested settings page; only with an empty back stack does the
        // activity close.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            finish()
            super.onBackPressed()
        }
    }
}
