/*
 * Renders one reminder widget card from the metadata plus the model posted by the view model. Each
 * bind clears the previous rows. It then shows either an empty-state view or one row per reminder
 * with a trailing view-all button, and sets the title to match. It also records the reminders UI
 * element that getDisplayedElements reports for logging.
 */
package com.landarix.android.two.screen.dashboard.widget.reminder

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.R
import com.landarix.android.databinding.DashboardReminderViewMoreRowBinding
import com.landarix.android.databinding.DashboardReminderWidgetBinding
import com.landarix.android.databinding.TwoNoRemindersBinding
import com.landarix.android.domain.reminder.createReminderRow
import com.landarix.android.domain.reminder.launchModifyReminderPage
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.viewholder.ReminderClickListener
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.setTextOrHide
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetVh
import com.landarix.android.two.screen.dashboard.widget.WidgetUtils
import com.landarix.android.two.screen.dashboard.widget.getRemindersUiElement
import com.landarix.android.two.screen.dashboard.widget.logViewAllRemindersTap
import com.landarix.android.two.screen.dashboard.widget.makeUiElementExtrasPair
import kotlin.Pair

class DashboardReminderWidgetVh(parent: ViewGroup)
    : DashboardWidgetVh(
        DashboardReminderWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    ) {

    /**
     * Refilled on every bind, so after a bind it holds exactly one entry: the reminders element
     * added at the end of bind.
     */
    private val uiElementsDisplayed = mutableListOf<Pair<Logger.HoundEventGroup.UiElement, ContentValues?>>()

    fun bind(widgetMetadata: DashboardReminderWidget, widgetModel: DashboardReminderModel?) {
        // Rebinds the already inflated itemView instead of inflating again; the create-reminder
        // listener is set again on every bind.
        val binding = DashboardReminderWidgetBinding.bind(itemView).apply {
            dashboardCreateReminder.setOnClickListener {
                WidgetUtils.createReminder()
            }
        }
        // Holders are reused, so without these two clears rows and logged elements from an earlier
        // bind would pile up.
        uiElementsDisplayed.clear()
        binding.remindersContainer.removeAllViews()

        val inflater = LayoutInflater.from(itemView.context)

        // isNullOrEmpty also covers a null model, so a widget whose data has not arrived yet shows
        // the empty state.
        if (widgetModel?.reminders.isNullOrEmpty()) {
            TwoNoRemindersBinding.inflate(inflater, binding.remindersContainer, false).let {
                it.noResultsSuggestion.setTextOrHide(widgetModel?.noResultsSuggestion)
                binding.remindersContainer.addView(it.root)
            }
            // When the model or its noResultsDisplay is null, the title falls back to the default
            // no-reminders string.
            val noResultsDisplay = widgetModel?.noResultsDisplay
                    ?: itemView.context.getString(R.string.two_reminders_no_reminders)
            binding.title.setText(noResultsDisplay)
        } else {
            // This branch runs only with a non-null model holding at least one reminder, and the
            // !! depends on that.
            widgetModel!!.reminders.forEach { reminder ->
                val row = createReminderRow(
                    index = binding.remindersContainer.childCount,
                    parentLayout = binding.remindersContainer,
                    listener = makeClickListener(),
                    identity = widgetModel.identity,
                    reminder = reminder,
                    showCheckboxes = true,
                    showRightIcon = true,
                    useNegativeTextColor = true,
                    pageName = Logger.HoundEventGroup.PageName.dashboard
                )
                // Rows are added one at a time, so childCount gives each row its position as its
                // index. For example, two reminders get indexes 0 and 1, and the view-all button
                // then lands at position 2.
                binding.remindersContainer.addView(row)
            }
            // The view-all button appears only when there are reminders to show.
            binding.remindersContainer.addView(createViewMoreButton(inflater, widgetMetadata))
            binding.title.setText(itemView.context.getText(R.string.widget_reminder))
        }
        // Added in both branches, so the reminders element is reported whether or not any rows
        // were drawn.
        uiElementsDisplayed.add(getRemindersUiElement().makeUiElementExtrasPair())
    }

    override fun getDisplayedElements() = uiElementsDisplayed

    private fun createViewMoreButton(inflater: LayoutInflater,
                                     widgetModel: DashboardReminderWidget): ConstraintLayout {
        // The container is passed only for layout parameters, with attachToParent false; bind adds
        // the returned root itself.
        return DashboardReminderViewMoreRowBinding.inflate(
            inflater, DashboardReminderWidgetBinding.bind(itemView).remindersContainer, false
        ).apply {
            viewAllRemindersButton.setOnClickListener {
                // With a null houndifyQuery, a tap only logs and performs no search.
                widgetModel.houndifyQuery?.let { houndifyQuery ->
                    WidgetUtils.search(houndifyQuery)
                }
                logViewAllRemindersTap()
            }
        }.root
    }

    /**
     * Each row gets its own listener. A tap opens the modify page with that row's identity and
     * reminder, and the index is ignored.
     */
    private fun makeClickListener(): ReminderClickListener {
        return object : ReminderClickListener {
            override fun onReminderClicked(index: Int, identity: ResultIdentity?, reminder: ReminderModel) {
                launchModifyReminderPage(identity, reminder)
            }
        }
    }

}
