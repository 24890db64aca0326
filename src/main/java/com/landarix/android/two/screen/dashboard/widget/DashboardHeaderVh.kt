/*
 * Inflates the header layout for the dashboard list and writes the current date into it each time
 * bind is called.
 */
package com.landarix.android.two.screen.dashboard.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landarix.android.databinding.DashboardHeaderBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Top row of the dashboard: today's date, e.g. "Sunday, December 13".
 */
class DashboardHeaderVh(parent: ViewGroup) : DashboardWidgetVh(
    DashboardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val binding = DashboardHeaderBinding.bind(itemView)

    fun bind() {
        // A formatter is made per bind in the current default locale, so the names follow the
        // device language and the day is not zero-padded.
        binding.date.text = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Date())
    }

    companion object {
        private const val DATE_PATTERN = "EEEE, MMMM d"
    }
}
