/*
 * Base for speaker screens: setupToolbar clears the toolbar title and makes its navigation button
 * close the activity with finish().
 */
package com.landarix.android.two.speakerid

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.landarix.android.two.activity.AbsDarkModeActivity

abstract class BaseSpeakerActivity: AbsDarkModeActivity() {

    protected fun setupToolbar(toolbar: Toolbar) {
        toolbar.title = ""
        toolbar.setNavigationOnClickListener { view: View? ->
            finish()
        }
    }
}
