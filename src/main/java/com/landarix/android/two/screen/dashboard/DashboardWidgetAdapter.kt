/*
 * Shows the dashboard as a staggered grid of widgets in a RecyclerView. The DashboardWidget
 * metadata list fixes the order, the count and the view types. The models for each widget type
 * arrive separately through put and are matched to their row by type when a row is bound. Each
 * bind also records the UI elements the holder reports as displayed, and logDisplay later emits
 * these as display events that carry a row index. put refreshes only rows that are already in the
 * loaded metadata, so loadWidgets has to come first for a model to appear at once.
 */
package com.landarix.android.two.screen.dashboard

import android.content.ContentValues
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.display
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget
import com.landarix.android.two.screen.dashboard.widget.DashboardHeaderVh
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetModel
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetNotSupportedVh
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetVh
import com.landarix.android.two.screen.dashboard.widget.calendar.DashboardCalendarModel
import com.landarix.android.two.screen.dashboard.widget.calendar.DashboardCalendarWidget
import com.landarix.android.two.screen.dashboard.widget.calendar.DashboardCalendarWidgetVh
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContactsModel
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContactsWidget
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContactsWidgetVh
import com.landarix.android.two.screen.dashboard.widget.music.DashboardMusicModel
import com.landarix.android.two.screen.dashboard.widget.music.DashboardMusicWidget
import com.landarix.android.two.screen.dashboard.widget.music.DashboardMusicWidgetVh
import com.landarix.android.two.screen.dashboard.widget.navigate.DashboardNavigateModel
import com.landarix.android.two.screen.dashboard.widget.navigate.DashboardNavigateWidget
import com.landarix.android.two.screen.dashboard.widget.navigate.DashboardNavigateWidgetVh
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderModel
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderWidget
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderWidgetVh
import com.landarix.android.two.screen.dashboard.widget.session.DashboardNewSessionHintVh
import com.landarix.android.two.screen.dashboard.widget.weather.DashboardWeatherModel
import com.landarix.android.two.screen.dashboard.widget.weather.DashboardWeatherWidget
import com.landarix.android.two.screen.dashboard.widget.weather.DashboardWeatherWidgetVh

class DashboardWidgetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is replaced as a whole by loadWidgets and indexed directly by position, so a
     * position outside it throws.
     */
    private var dashboardWidgetMetadata: List<DashboardWidget> = listOf()
    /**
     * Holds one model per widget type, and a later put for the same type replaces the earlier
     * model. Rows of a type with no model bind with a null model.
     */
    private val widgetModelMap = mutableMapOf<DashboardWidgetType, DashboardWidgetModel>()
    /**
     * Keeps insertion order and stores the elements each widget type reported on its latest bind.
     * Because it is keyed by type, two rows of the same type share one entry, and the last row
     * bound wins.
     */
    private val widgetDisplayUiElements = linkedMapOf<DashboardWidgetType, List<Pair<Logger.HoundEventGroup.UiElement, ContentValues?>>>()


    /**
     * viewType is the ordinal produced by getItemViewType, so values()[viewType] recovers the
     * enum. Types with no dedicated holder fall back to a placeholder that wraps an empty View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardWidgetVh {
        val type = DashboardWidgetType.values()[viewType]
        return when (type) {
            DashboardWidgetType.NewSessionHint -> DashboardNewSessionHintVh(parent)
            DashboardWidgetType.Header -> DashboardHeaderVh(parent)
            DashboardWidgetType.Calendar -> DashboardCalendarWidgetVh(parent)
            DashboardWidgetType.Reminder -> DashboardReminderWidgetVh(parent)
            DashboardWidgetType.Weather -> DashboardWeatherWidgetVh(parent)
            DashboardWidgetType.Navigate -> DashboardNavigateWidgetVh(parent)
            DashboardWidgetType.Music -> DashboardMusicWidgetVh(parent)
            DashboardWidgetType.Contacts -> DashboardContactsWidgetVh(parent)
            else -> DashboardWidgetNotSupportedVh(View(parent.context))
        }
    }

    /**
     * onCreateViewHolder only returns DashboardWidgetVh, so this cast holds for every holder this
     * adapter creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as DashboardWidgetVh, position)
    }

    /**
     * The span is set before binding, and the displayed elements are read after bind so they match
     * the new content. Only a width exactly equal to "Full" spans all columns. Any other value,
     * including "full", takes a single column.
     */
    fun onBindViewHolder(holder: DashboardWidgetVh, position: Int) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
            dashboardWidgetMetadata[position].width == "Full"
        bind(holder, position)
        widgetDisplayUiElements[findType(position)] = holder.getDisplayedElements()
    }

    /**
     * The ordinal is turned back into the enum by onCreateViewHolder. Reordering the
     * DashboardWidgetType entries changes these ints, but both sides stay consistent.
     */
    override fun getItemViewType(position: Int): Int {
        return findType(position).ordinal
    }

    private fun findType(position: Int): DashboardWidgetType {
        return DashboardWidgetType.find(dashboardWidgetMetadata[position])
    }

    override fun getItemCount(): Int {
        return dashboardWidgetMetadata.size
    }

    /**
     * Replaces the list and redraws every row. Stored models and recorded elements are kept, so
     * they apply again to rows of matching types.
     */
    fun loadWidgets(widgetsResponse: List<DashboardWidget>) {
        dashboardWidgetMetadata = widgetsResponse
        notifyDataSetChanged()
    }

    fun isEmpty() = dashboardWidgetMetadata.isEmpty()

    /**
     * Stores the model, then refreshes the row of that type if one is listed. Otherwise the model
     * waits for a later bind.
     */
    fun put(dashboardWidgetType: DashboardWidgetType, dashboardWidgetModel: DashboardWidgetModel) {
        widgetModelMap[dashboardWidgetType] = dashboardWidgetModel
        notifyDataChanged(dashboardWidgetType)
    }

    fun notifyDataChanged(dashboardWidgetType: DashboardWidgetType) {
        // Compares the metadata's type string to the enum name: type "Weather" matches
        // DashboardWidgetType.Weather. Only the first matching row is refreshed.
        val index = dashboardWidgetMetadata.indexOfFirst { it.type == dashboardWidgetType.name }
        if (index > -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * Walks the metadata in row order and emits a display event for each element recorded for that
     * row's type. A type that has not been bound yet emits nothing.
     */
    fun logDisplay() {
        dashboardWidgetMetadata.forEachIndexed { index, element ->
            val type = DashboardWidgetType.find(element)
            // The index put in each event is the position minus one: position 3 logs 2, and
            // position 0 logs -1.
            val contentValues = createIndexContentValues(index - 1)
            // One ContentValues is shared by all elements of a row, so extras added for one
            // element are also carried on every element after it.
            widgetDisplayUiElements[type]?.forEach {
                it.second?.let { extra -> contentValues.putAll(extra) }
                it.first.display(contentValues)
            }
        }
    }

    private fun createIndexContentValues(position: Int): ContentValues {
        return ContentValues().apply { put("index", position) }
    }

    /**
     * Each data holder reads its metadata subclass at this position and the model for its type. If
     * the metadata is not the expected subclass, the holder is left unbound, and a missing model
     * is passed as null. The hint and header holders take no data, the placeholder is not bound at
     * all, and the music holder receives only its model.
     */
    private fun bind(holder: DashboardWidgetVh, position: Int) {
        when (holder) {
            is DashboardNewSessionHintVh -> holder.bind()
            is DashboardHeaderVh -> holder.bind()
            is DashboardCalendarWidgetVh ->
                getMetadata<DashboardCalendarWidget>(position)?.let { metadata ->
                    holder.bind(metadata, findModel<DashboardCalendarModel>(metadata))
                }
            is DashboardWeatherWidgetVh ->
                getMetadata<DashboardWeatherWidget>(position)?.let { metadata ->
                    holder.bind(metadata, findModel<DashboardWeatherModel>(metadata))
                }
            is DashboardNavigateWidgetVh ->
                getMetadata<DashboardNavigateWidget>(position)?.let { metadata ->
                    holder.bind(metadata, findModel<DashboardNavigateModel>(metadata))
                }
            is DashboardContactsWidgetVh ->
                getMetadata<DashboardContactsWidget>(position)?.let { metadata ->
                    holder.bind(metadata, findModel<DashboardContactsModel>(metadata))
                }
            is DashboardReminderWidgetVh ->
                getMetadata<DashboardReminderWidget>(position)?.let { metadata ->
                    holder.bind(metadata, findModel<DashboardReminderModel>(metadata))
                }
            is DashboardMusicWidgetVh ->
                getMetadata<DashboardMusicWidget>(position)?.let { metadata ->
                    holder.bind(findModel<DashboardMusicModel>(metadata))
                }
        }
    }

    /**
     * Looks the model up by the metadata's type and casts it safely, so a model of the wrong class
     * yields null instead of throwing.
     */
    private inline fun <reified T : DashboardWidgetModel> findModel(metadata: DashboardWidget): T? {
        return widgetModelMap[DashboardWidgetType.find(metadata)] as? T
    }

    /**
     * Only the cast is safe; the index is not checked, so the position must lie inside the list.
     */
    private inline fun <reified T : DashboardWidget> getMetadata(position: Int): T? {
        return dashboardWidgetMetadata[position] as? T
    }
}
