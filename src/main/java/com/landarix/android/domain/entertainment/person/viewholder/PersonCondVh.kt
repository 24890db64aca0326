/*
 * Renders a condensed people list inside a response: a fixed number of PersonView rows, sized by
 * the configured search-list item limit, are built once in init and reused on every bind. bind
 * fills the first rows from requestedPeople and hides the rest. The See more fixture turns on only
 * when there are more people than rows, and it opens the full detail response. reset clears each
 * row and its listener before the holder is rebound.
 */
package com.landarix.android.domain.entertainment.person.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.entertainment.person.detail.PersonDetailed
import com.landarix.android.domain.entertainment.person.view.PersonView
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.two.entertain.ShowPeople
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class PersonCondVh(parent: ViewGroup?, @LayoutRes layoutRes: Int)
    : ResponseVh<ShowPeople, NuggetIdentity>(parent, layoutRes), SeeMore<ShowPeople, NuggetIdentity> {


    /**
     * One slot per row, sized once from searchResultLimit; the slots hold null only until init
     * fills them.
     */
    private val rowViews: Array<PersonView?>
    /**
     * Read lazily from the app graph config the first time init needs it, and fixed for the life
     * of this holder.
     */
    private val searchResultLimit: Int by lazy {
        HoundApplication.graph.config.numberOfSearchListItemsToDisplay
    }

    override fun getFixtures(): Array<FixtureType> {
        return arrayOf(FixtureType.SeeMore)
    }

    /**
     * Example: with 3 rows, 5 people turn See more on and 3 people do not; a null list never does.
     */
    override fun isSeeMoreEnabled(viewModel: ShowPeople)
            = viewModel.requestedPeople != null &&
            viewModel.requestedPeople.size > rowViews.size

    override fun getSeeMoreDisplayText(viewModel: ShowPeople)
            = HoundApplication.graph.context.resources.getString(R.string.fixture_see_more)

    override fun getSeeMoreClickListener(identity: NuggetIdentity, viewModel: ShowPeople)
            = View.OnClickListener { launchDetailResponse(identity) }


    init {
        val container = itemView.findViewById<ViewGroup>(R.id.person_container)
        // The array length equals the limit, so a limit of 0 creates no rows and bind shows
        // nothing.
        rowViews = arrayOfNulls(searchResultLimit)
        // Each pass fills the first still-empty slot with a new row view
        rowViews.forEach {
            val rowView = PersonView(parent?.context)
            container.addView(rowView)
            // forEach reads each slot when it reaches it, so the slot is still null here and
            // indexOf(null) returns the current index; rows join the container in array order.
            if (it == null) rowViews[rowViews.indexOf(it)] = rowView
        }
    }



    override fun reset() {
        super.reset()
        for (rowView in rowViews) {
            rowView?.run {
                // Drops the listener from the previous bind so a recycled row cannot open the
                // previous person's detail.
                setOnClickListener(null)
                reset()
            }
        }
    }


    override fun bind(model: ShowPeople?, identity: NuggetIdentity) {
        super.bind(model, identity)
        // A null model is treated as an empty list, so every row is hidden.
        val requestedPeople = model?.requestedPeople ?: mutableListOf()
        val size = requestedPeople.size
        for (i in rowViews.indices) {
            val rowView = rowViews[i]
            // Example: with 3 rows and 2 people, rows 0 and 1 are shown and row 2 is hidden;
            // people past the row count are reached only through See more.
            if (i >= size) {
                rowView?.gone()
            } else {
                val person = requestedPeople[i].person
                rowView?.run {
                    bind(person)
                    setOnClickListener {
                        // If no nav controls are set when the row is clicked, the click does
                        // nothing.
                        ConvoRenderer.get().navControls?.let { navController ->
                            navController.goToDetail(PersonDetailed.newInstance(person, identity))
                        }
                    }
                    show()
                }
            }
        }

    }
}
