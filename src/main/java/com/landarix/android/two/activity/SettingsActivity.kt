/*
 * Hosts the settings screen: onCreate tints the status bar, inflates the settings layout and then
 * makes its toolbar the action bar, whose close icon ends the activity; callers build the launch
 * intent with newIntent.
 */
package com.landarix.android.two.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import com.landarix.android.app.R
import com.landarix.android.two.util.StatusBarHelper

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.tintStatusBar(this, window, R.style.TwoTheme, R.color.denim, false)
        setContentView(R.layout.two_activity_settings)

        setupToolbar()
    }

    /**
     * This depends on setContentView having already run, since the toolbar is looked up in the
     * inflated layout.
     */
    private fun setupToolbar() {
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
        }

        // An empty title keeps the activity label out of the toolbar.
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.two_close_white)
        toolbar.setNavigationOnClickListener { finish() }
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }
}
