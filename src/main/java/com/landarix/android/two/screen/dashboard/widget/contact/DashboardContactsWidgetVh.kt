/*
 * Renders the dashboard contacts widget as a RecyclerView view holder, showing exactly one of four
 * layouts (no permission, loading, empty, main) based on the contacts permission and the state of
 * the passed model. bind picks the layout in a fixed order: permission first, then loading status,
 * then empty data, and only then sets up the horizontal snapping pager and the call/text buttons.
 * One PagerSnapHelper per bind is handed to both the pager setup and the button handlers, which
 * read the snapped position to choose the contact to search for. uiElementsDisplayed is rebuilt on
 * every bind and reported through getDisplayedElements.
 */
package com.landarix.android.two.screen.dashboard.widget.contact

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.landarix.android.R
import com.landarix.android.databinding.DashboardContactWidgetBinding
import com.landarix.android.logger.Logger.HoundEventGroup.UiElement
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetVh
import com.landarix.android.two.screen.dashboard.widget.WidgetUtils.search
import com.landarix.android.two.screen.dashboard.widget.WidgetUtils.searchMakeCallQuery
import com.landarix.android.two.screen.dashboard.widget.WidgetUtils.searchSendTextQuery
import com.landarix.android.two.screen.dashboard.widget.contactsCallButtonUiElement
import com.landarix.android.two.screen.dashboard.widget.contactsPagerUiElement
import com.landarix.android.two.screen.dashboard.widget.contactsTextButtonUiElement
import com.landarix.android.two.screen.dashboard.widget.logContactsPagerSwipe
import com.landarix.android.two.screen.dashboard.widget.logContactsPagerTap
import com.landarix.android.two.screen.dashboard.widget.makeUiElementExtrasPair
import com.miderio.android.components.extensions.getSnapPosition
import com.miderio.android.components.extensions.setTouchSensitivity
import com.miderio.android.components.interfaces.SnapOnScrollListener
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.showOrGone

class DashboardContactsWidgetVh(parent: ViewGroup): DashboardWidgetVh(
    DashboardContactWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    /**
     * Created once per view holder and reused across binds; setupHorizontalRecycler attaches it to
     * the recycler only on the first bind and just swaps its contacts afterwards.
     */
    private val contactsWidgetPagerAdapter by lazy { ContactsWidgetPagerAdapter() }

    private val uiElementsDisplayed = mutableListOf<Pair<UiElement, ContentValues?>>()

    fun bind(
        widgetMetadata: DashboardContactsWidget,
        dashboardContactsModel: DashboardContactsModel?
    ) {
        val binding = DashboardContactWidgetBinding.bind(itemView)

        // These listeners are set before any early return, so the CTA and the empty-state images
        // respond whichever layout ends up visible.
        binding.contactsCtaButton.setOnClickListener { showBanner(DashboardWidgetType.Contacts) }
        binding.contactsTextImage.setOnClickListener { searchSendTextQuery(itemView.context) }
        binding.contactsCallImage.setOnClickListener { searchMakeCallQuery(itemView.context) }
        // Cleared before the early returns so that a rebind into the no-permission or loading
        // state reports no elements left over from an earlier bind.
        uiElementsDisplayed.clear()

        setupCtaDisplayText(widgetMetadata)
        // Permission is checked before the model, so a missing grant shows the no-permission
        // layout even if contacts were already loaded.
        if (!Permission.READ_CONTACTS.isGranted) {
            showLayout(binding.noPermissionLayout)
            return
        }

        // A null model or null contacts gives a null status here, not LOADING, so those cases fall
        // through to the empty check below.
        if (dashboardContactsModel?.contacts?.status == ModelResponse.Status.LOADING) {
            showLayout(binding.loadingLayout)
            return
        }

        // A null model, null contacts, null data or an empty list all land here, because the
        // safe-call chain yields null and isNullOrEmpty treats null as empty; passing this check
        // also lets the model be used as non-null below.
        if (dashboardContactsModel?.contacts?.data.isNullOrEmpty()) {
            showLayout(binding.emptyLayout)
            uiElementsDisplayed.add(contactsCallButtonUiElement.makeUiElementExtrasPair())
            uiElementsDisplayed.add(contactsTextButtonUiElement.makeUiElementExtrasPair())
            return
        }
        showLayout(binding.mainLayout)

        // Passed to both setup steps so the buttons look up the contact at the position this
        // helper snaps to.
        val pagerSnapHelper = PagerSnapHelper()

        setupHorizontalRecycler(dashboardContactsModel, pagerSnapHelper)
        setupCallTextButtons(dashboardContactsModel, pagerSnapHelper)
        // In the main layout only the pager is reported; the call and text elements are reported
        // only for the empty layout.
        uiElementsDisplayed.add(contactsPagerUiElement.makeUiElementExtrasPair())
    }

    /**
     * Returns the backing list itself, so its contents follow the most recent bind.
     */
    override fun getDisplayedElements(): List<Pair<UiElement, ContentValues?>> =
        uiElementsDisplayed

    private fun setupHorizontalRecycler(
        dashboardContactsModel: DashboardContactsModel,
        pagerSnapHelper: PagerSnapHelper
    ) {
        DashboardContactWidgetBinding.bind(itemView).apply {
            // slow down dragging the pager
            contactsHorizontalRecycler.setTouchSensitivity(0)

            // Contacts are updated on every bind, before the first-bind check, so a rebound holder
            // shows the new data without re-attaching anything.
            contactsWidgetPagerAdapter.setContacts(dashboardContactsModel)
            // A null adapter marks the first bind of this holder; repeating these steps would add
            // a second scroll listener, and RecyclerView refuses a second snap helper's fling
            // listener.
            if (contactsHorizontalRecycler.adapter == null) {
                // Attach a snap helper so the recycler view snaps to one contact at a time
                pagerSnapHelper.attachToRecyclerView(contactsHorizontalRecycler)

                contactsHorizontalRecycler.adapter = contactsWidgetPagerAdapter
                contactsHorizontalRecycler.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                pagerIndicator.attachToRecyclerView(contactsHorizontalRecycler, pagerSnapHelper)
                // Logs a swipe each time a scroll settles to idle on a snapped page.
                contactsHorizontalRecycler.addOnScrollListener(SnapOnScrollListener(pagerSnapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE) {
                    logContactsPagerSwipe()
                })
            }

            val numContacts = contactsWidgetPagerAdapter.itemCount
            // With one contact the indicator is gone, and with two or three it is shown.
            pagerIndicator.showOrGone(numContacts > 1 )
        }
    }

    /**
     * The handlers capture the model from this bind, so a tap resolves against the data shown when
     * the holder was last bound.
     */
    private fun setupCallTextButtons(
        dashboardContactsModel: DashboardContactsModel,
        pagerSnapHelper: PagerSnapHelper
    ) {
        DashboardContactWidgetBinding.bind(itemView).apply {
            btnCall.setOnClickListener {
                searchWithCurrentContact(dashboardContactsModel, pagerSnapHelper, R.string.widget_contacts_empty_make_call_to_query)
            }

            btnText.setOnClickListener {
                searchWithCurrentContact(dashboardContactsModel, pagerSnapHelper, R.string.widget_contacts_empty_send_text_to_query)
            }
        }
    }

    /**
     * The tap is logged even when no contact is found at the snapped position and no search is
     * made.
     */
    private fun searchWithCurrentContact(
        dashboardContactsModel: DashboardContactsModel,
        pagerSnapHelper: PagerSnapHelper,
        stringRes: Int
    ) {
        getCurrentContact(dashboardContactsModel, pagerSnapHelper)?.let {
            search(itemView.context, stringRes, it.displayName)
        }
        logContactsPagerTap()
    }

    /**
     * getOrNull turns an out-of-range index, such as a negative one or one past the data size,
     * into null so that no search is started.
     */
    private fun getCurrentContact(
        dashboardContactsModel: DashboardContactsModel,
        pagerSnapHelper: PagerSnapHelper
    ): DashboardContact? {
        val binding = DashboardContactWidgetBinding.bind(itemView)
        val contactIndex =
            binding.contactsHorizontalRecycler.getSnapPosition(pagerSnapHelper)
        return dashboardContactsModel.contacts.data?.getOrNull(contactIndex)
    }

    private fun showLayout(layout: ConstraintLayout) {
        val binding = DashboardContactWidgetBinding.bind(itemView)
        val allLayouts = listOf(
            binding.noPermissionLayout,
            binding.loadingLayout,
            binding.emptyLayout,
            binding.mainLayout
        )

        // Every layout is in this list, so showing one hides the other three.
        allLayouts.forEach { it.showOrGone(it == layout) }
    }

    /**
     * Runs before the permission and data checks, so the CTA and display text are set in every
     * layout.
     */
    private fun setupCtaDisplayText(widgetMetadata: DashboardContactsWidget) {
        DashboardContactWidgetBinding.bind(itemView).apply {
            // CTA Button
            contactsCtaButton.setText(widgetMetadata.ctaText)

            contactsDisplayText.setText(widgetMetadata.displayText)
        }
    }
}
