/*
 * Renders a radio station listing as a vertical, padded column of station rows, capped at a
 * configured count, with see-more and attribution fixtures. The constructor builds every row up
 * front inside the bound layout's root. After that, bind fills rows from the listing's stations
 * and shows only as many as there are stations, while reset clears and hides them all. See-more is
 * offered only when the listing holds more stations than the cap.
 */
package com.landarix.android.domain.iheartradio.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoRadioStationListingCondVhBinding
import com.landarix.android.domain.iheartradio.view.RadioStationView
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.radio.RadioStationListing
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import kotlin.system.measureTimeMillis

class RadioStationListingCondVh(parent: ViewGroup, layoutRes: Int) :
        ResponseVh<RadioStationListing, ResultIdentity>(parent, layoutRes),
        SeeMore<RadioStationListing, ResultIdentity>,
        Attribution<RadioStationListing> {

    /**
     * The lazy binding is first touched in init, so it resolves during construction; the root must
     * be a LinearLayout or the cast throws.
     */
    val container: LinearLayout by lazy {
        TwoRadioStationListingCondVhBinding.bind(itemView).root as LinearLayout
    }
    /**
     * Holds one slot per row, sized to the cap and filled in init. Rows are reused across binds
     * rather than recreated.
     */
    private val radioStationViews: Array<RadioStationView?>

    init {
        radioStationViews = arrayOfNulls(MAX_DISPLAY_ITEMS)

        val context = itemView.getContext()
        val itemMargin = context.getResources().getDimension(R.dimen.two_margin_16).toInt()

        container.orientation = LinearLayout.VERTICAL
        container.setPadding(itemMargin, itemMargin, itemMargin, itemMargin);
        container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        container.dividerDrawable = container.context.getDrawable(R.drawable.two_divider_dark)

        for (i in 0 until MAX_DISPLAY_ITEMS) {
            val radioStationView = RadioStationView(itemView.context)
            radioStationViews[i] = radioStationView
            addItemView(radioStationView, i, itemMargin)
        }
    }

    override fun bind(viewModel: RadioStationListing?, prevIdentity: ResultIdentity?) {
        super.bind(viewModel, prevIdentity)

        // Without an identity, no row is bound or re-shown, so rows keep whatever state reset left
        // them in.
        if (prevIdentity == null) return

        measureTimeMillis {
            viewModel?.let {
                bindStations(it, prevIdentity)
                setViewVisibilities(it.stations.size)
            }
        }
    }

    private fun addItemView(playlistView: View, index: Int, itemMargin: Int) {
        // With a cap of 3, row 0 gets no top padding, row 2 gets no bottom padding, and row 1 gets
        // both, so the outer edges rely on the container padding alone.
        val isFirstItem = index <= 0
        val isLastItem = index >= MAX_DISPLAY_ITEMS - 1

        playlistView.setPadding(0, if (isFirstItem) 0 else itemMargin, 0, if (isLastItem) 0 else itemMargin)

        container.addView(playlistView)
    }

    override fun reset() {
        super.reset()

        for (view in radioStationViews) {
            view?.reset()
            view?.gone()
        }
    }

    private fun bindStations(radioListing: RadioStationListing, responseIdentity: ResultIdentity) {
        // Stations beyond the cap are skipped. When there are fewer stations, the leftover rows
        // keep their old content but are hidden by setViewVisibilities.
        radioListing.stations.forEachIndexed { index, _ ->
            if (index < MAX_DISPLAY_ITEMS) {
                radioStationViews[index]?.bind(radioListing, index, responseIdentity)
            }
        }
    }

    private fun setViewVisibilities(size: Int) {
        // Clamps the count to the cap. With a cap of 3, five stations give 3 and two give 2; zero
        // hides the whole container.
        var maxSize: Int = size;
        if (size > MAX_DISPLAY_ITEMS) {
            maxSize = MAX_DISPLAY_ITEMS
        }

        if (maxSize > 0) {
            container.show()
        }
        else {
            container.gone()
        }

        /**
         * Show the views for the displayed stations, and hide the others.
         */
        for (i in 0 until MAX_DISPLAY_ITEMS) {
            if (i < maxSize) {
                radioStationViews[i]?.show()
            }
            else {
                radioStationViews[i]?.gone()
            }
        }
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.SeeMore, ResponseVh.FixtureType.Attribution)
    }

    override fun getSeeMoreDisplayText(stationListing: RadioStationListing): String {
        return itemView.context.getString(R.string.see_all_playlists)
    }

    /**
     * A null listing counts as zero stations. With a cap of 3, exactly three stations return false
     * and four return true.
     */
    override fun isSeeMoreEnabled(stationListing: RadioStationListing?): Boolean {
        val count = stationListing?.stations?.size ?: 0
        return count > MAX_DISPLAY_ITEMS
    }

    override fun getSeeMoreClickListener(prevIdentity: ResultIdentity?, viewModel: RadioStationListing?): View.OnClickListener {
        return View.OnClickListener {
            // Any other identity kind, including null, makes the click do nothing.
            if (prevIdentity is CommandIdentity ||
                prevIdentity is ClauseIdentity ||
                prevIdentity is NuggetIdentity) {
                launchDetailResponse(prevIdentity)
            }
        }
    }

    override fun getAttributionImgLabel(viewModel: RadioStationListing?): String? {
        return viewModel?.attribution?.getLogoLabel()
    }

    override fun getAttributionImgUrl(viewModel: RadioStationListing?): String? {
        return viewModel?.attribution?.getLogoUrl()
    }

    companion object {
        /**
         * Read once from the application graph's config when the class is first used. Every
         * instance shares this value, and later config changes are not picked up.
         */
        private val MAX_DISPLAY_ITEMS =
                HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay()
    }
}
