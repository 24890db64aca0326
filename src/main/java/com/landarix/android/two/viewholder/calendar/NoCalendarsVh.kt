/*
 * Shows a single button for when no calendar is available. The button opens a calendar app if any
 * activity can handle a view-calendar intent, and otherwise opens the Google Calendar page in the
 * Play Store. Whether such an app exists is checked once in bind, and that result picks both the
 * label and, through the click listener's closure, the intent fired on click. reset clears the
 * label and the listener so a recycled holder keeps no stale action.
 */
package com.landarix.android.two.viewholder.calendar

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import butterknife.BindView
import com.facebook.common.R
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.ConvoResponseModel
import com.miderio.android.utils.pkg.Packages
import com.miderio.android.utils.view.font.HoundTextView

class NoCalendarsVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<ConvoResponseModel, CommandIdentity>(parent, layoutRes) {

    @BindView(R.id.button) lateinit var buttonContainer: FrameLayout
    @BindView(com.landarix.android.app.R.id.tv_button) lateinit var buttonText: HoundTextView

    override fun reset() {
        super.reset()
        with(buttonText) {
            text = ""
        }
        buttonContainer.setOnClickListener(null)
    }

    override fun bind(viewModel: ConvoResponseModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        // Checked at bind time only, so an app installed afterwards does not change the button
        // until the holder is bound again.
        val hasApp = hasAppToHandleIntent(makeOpenCalendarIntent())

        val setupButtonStringId = if (hasApp)
            com.landarix.android.app.R.string.v_calendar_set_up_calendar
        else
            com.landarix.android.app.R.string.v_calendar_install_calendar

        buttonText.text = itemView.context.getString(setupButtonStringId)

        buttonContainer.setOnClickListener { view ->
            val intent = if (hasApp) makeOpenCalendarIntent() else makePlayStoreGoogleCalIntent()
            view.context.startActivity(intent)
        }
    }

    private fun hasAppToHandleIntent(intent: Intent) =
            Packages.isIntentAvailable(itemView.context, intent)

    private fun makeOpenCalendarIntent(): Intent {
        val millis = System.currentTimeMillis()
        return CalendarUtils.createViewCalendarIntent(millis)
    }

    private fun makePlayStoreGoogleCalIntent(): Intent {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.calendar")
        return Intent(Intent.ACTION_VIEW, uri)
    }
}
