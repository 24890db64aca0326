/*
 * Shows the calendar accounts from the component config as checkable rows and lets the user pick
 * one as the default calendar. bind builds one CalendarAccountRow per account, preselects the
 * first row, and wires the confirm and cancel buttons. reset clears the rows and both listeners,
 * so a rebind starts from an empty list. selectRow keeps the one checked row in selectedRow.
 * Confirm reads that row, writes its calendarId and name into the config, and retries the last
 * search. Both buttons end by marking the command ignored and removing this response from the
 * screen.
 */
package com.landarix.android.two.viewholder.calendar

import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindView

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.comp.util.CalendarAccount
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.appnative.calendar.CalendarUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.calendar.view.CalendarAccountRow
import com.landarix.core.two.ConvoResponseModel
import com.miderio.android.utils.view.font.HoundTextView

class SelectCalendarVh(parent: ViewGroup,
                       layoutRes: Int)
    : ResponseVh<ConvoResponseModel, CommandIdentity>(parent, layoutRes) {

    /**
     * Row that is currently checked; while it is null, confirm sets no default.
     */
    private var selectedRow: CalendarAccountRow? = null

    @BindView(R.id.test_calendar_account_list)
    lateinit var calendarAccountList: LinearLayout
    @BindView(R.id.select_calendar_confirm)
    lateinit var confirmButton: HoundTextView
    @BindView(R.id.select_calendar_cancel)
    lateinit var cancelButton: HoundTextView

    override fun reset() {
        super.reset()
        calendarAccountList.removeAllViews()
        confirmButton.setOnClickListener(null)
        cancelButton.setOnClickListener(null)
    }

    override fun bind(model: ConvoResponseModel?, identity: CommandIdentity?) {
        super.bind(model, identity)
        val ctx = itemView.context

        // Extra padding on the first and last row.
        val extraPadding: Int = ctx.resources.getDimensionPixelSize(R.dimen.v_calendar_missing_default_extra_row_padding)

        // Create the calendar rows.
        val accounts = getCalendarAccounts()
        // The first row gets extra top padding and the last row extra bottom padding. With a
        // single account only the first branch runs, so that row gets only the top padding. With
        // no accounts, no rows are added.
        for ((i, account) in accounts.withIndex()) {
            val row = CalendarAccountRow(ctx)
            if (i == 0) {
                row.setPadding(row.paddingLeft,
                        row.paddingTop + extraPadding,
                        row.paddingRight,
                        row.paddingBottom)
                // Preselects the first account so confirm has a value even if the user never taps
                // a row.
                selectRow(row)
            } else if (i == accounts.size -1) {
                row.setPadding(row.paddingLeft,
                        row.paddingTop,
                        row.paddingRight,
                        row.paddingBottom + extraPadding)
            }

            row.calendarAccount = account;
            row.setOnClickListener { selectRow(row) }

            calendarAccountList.addView(row)
        }

        // The default is written before the search is retried. If searchHost is null, the retry is
        // skipped.
        confirmButton.setOnClickListener {
            val account = selectedRow?.calendarAccount
            setCalendarAsDefault(account)
            if (identity != null) {
                removeView(identity)
            }
            val graph = HoundApplication.getGraph2()
            graph.omniSearchCallback.searchHost?.retryLastSearch()
        }

        cancelButton.setOnClickListener {
            if (identity != null) {
                removeView(identity)
            }
        }
    }

    /**
     * Marks the command ignored in the conversation cache, then asks the screen controls, when
     * present, to remove a response holding this view type and identity.
     */
    private fun removeView(identity: CommandIdentity) {
        val graph = HoundApplication.getGraph2()
        CalendarUtil.setCommandIgnored(identity, graph.conversationCache)

        val response = ConvoResponse.Builder(1)
                .add(ConvoView.Type.SELECT_CALENDAR_VH, identity)
                .build()
        ConvoRenderer.get().screenControls?.removeConvoResponse(response)
    }

    private fun getCalendarAccounts(): MutableList<CalendarAccount> {
        return HoundApplication.getGraph()
                .houndComponentsConfig
                .calendarAccounts
    }

    /**
     * A null account, as when no row is selected, leaves the config unchanged.
     */
    private fun setCalendarAsDefault(calendarAccount: CalendarAccount?) {
        val account = calendarAccount ?: return
        val config = HoundApplication.getGraph().houndComponentsConfig
        config.calendarId = account.calendarId
        config.setCalendarName(account.displayName)
    }

    /**
     * Unchecks the previous row before checking the new one, so at most one row built here is
     * checked at a time.
     */
    internal fun selectRow(accountRow: CalendarAccountRow) {
        selectedRow?.isChecked = false
        accountRow.isChecked = true
        selectedRow = accountRow;
    }
}
