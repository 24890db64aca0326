/*
 * Shows a created calendar item with an action-timer fixture whose timer is always enabled and
 * whose action button is hidden. The action click listener creates the event through the performer
 * of a CalendarInterceder supplied by preBind. preBind must therefore run before that listener is
 * used, and reset clears the interceder again. Tapping the item itself opens a calendar view at
 * the current time.
 */
package com.landarix.android.domain.calendar.viewholder

import android.content.ContentUris
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.calendar.CalendarInterceder
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.ActionTimer
import com.landarix.core.model.calendar.CreateItem
import java.util.Calendar

class LaunchCalendarVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<CreateItem, CommandIdentity>(parent, layoutRes),
    ActionTimer<CreateItem> {

    /**
     * Null until preBind and again after reset; a null interceder or performer makes the action
     * click do nothing.
     */
    private var calendarInterceder: CalendarInterceder? = null

    override fun getFixtures(): Array<FixtureType> {
        return arrayOf(FixtureType.ActionTimer)
    }

    override fun isTimerEnabled(viewModel: CreateItem): Boolean {
        return true
    }

    override fun isActionButtonVisible(viewModel: CreateItem): Boolean {
        return false
    }

    override fun getActionText(viewModel: CreateItem): String {
        return itemView.context.getString(R.string.action_timer_open)
    }

    override fun getActionDrawable(): Int {
        return R.drawable.ic_open_action
    }

    override fun getClickListener(viewModel: CreateItem): View.OnClickListener {
        return View.OnClickListener { view ->
            calendarInterceder?.performer?.createEvent(view.context, viewModel)
        }
    }

    fun preBind(calendarInterceder: CalendarInterceder) {
        this.calendarInterceder = calendarInterceder
    }

    override fun bind(viewModel: CreateItem?, identity: CommandIdentity) {
        super.bind(viewModel, identity)

        // The time is read when the item is tapped, not when it is bound, and is sent as
        // milliseconds on the provider's time path in a view intent.
        itemView.setOnClickListener {
            val builder = CalendarContract.CONTENT_URI.buildUpon()
            builder.appendPath("time")
            val now = Calendar.getInstance()
            ContentUris.appendId(builder, now.timeInMillis)
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(builder.build())
            itemView.context.startActivity(intent)
        }
    }

    override fun reset() {
        super.reset()
        calendarInterceder = null
    }
}
