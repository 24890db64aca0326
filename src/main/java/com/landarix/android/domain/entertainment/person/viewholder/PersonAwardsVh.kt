/*
 * Shows one award of a person in a conversation card, with a see more link to the full awards
 * list. bind groups the person's awards through PersonUtils.getMovieAwards and fills the
 * PersonAwardsView with a single award; reset clears that view. The see more fixture is enabled
 * only when the person has at least one award. Its click opens PersonAwardsDetailed through the
 * renderer's navigation controls when they exist.
 */
package com.landarix.android.domain.entertainment.person.viewholder

import android.view.View
import android.view.ViewGroup

import com.landarix.android.R
import com.landarix.android.domain.entertainment.person.detail.PersonAwardsDetailed
import com.landarix.android.domain.entertainment.person.view.PersonAwardsView
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.util.PersonUtils
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.ent.Person

class PersonAwardsVh(parent: ViewGroup?, layoutRes: Int) : ResponseVh<Person?, NuggetIdentity>(parent, layoutRes), SeeMore<Person, NuggetIdentity> {

    private val awardsView: PersonAwardsView by lazy {
        itemView.findViewById<PersonAwardsView>(R.id.awards_view)
    }

    override fun reset() {
        super.reset()
        awardsView.reset()
    }

    override fun bind(person: Person?, identity: NuggetIdentity) {
        super.bind(person, identity)

        val movieAwards = PersonUtils.getMovieAwards(person?.awards)
        // With no movie awards the view is not populated.
        if (movieAwards.isEmpty()) {
            return
        }

        // The first map entry is taken, so the movie shown follows the map's iteration order. Its
        // key becomes the title, and its value maps each award to its particulars.
        val entry = movieAwards.entries.iterator().next()
        var title = entry.key
        val moreAwards = entry.value

        // Only the first award of the first movie is shown
        val award = moreAwards.entries.firstOrNull() ?: return
        val awardData = award.key
        val particulars = award.value

        // The year is worked out from every award key of that first movie, not only from the award
        // shown.
        val year = PersonUtils.getMovieYear(moreAwards.keys)

        awardsView.populate(title, year, awardData, particulars)
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.SeeMore)
    }

    override fun isSeeMoreEnabled(person: Person?): Boolean {
        return person != null && person.awards != null && !person.awards.isEmpty()
    }

    override fun getSeeMoreDisplayText(viewModel: Person): String {
        return itemView.context.getString(R.string.v_entertainment_see_full_list)
    }

    override fun getSeeMoreClickListener(identity: NuggetIdentity, person: Person?): View.OnClickListener {
        return View.OnClickListener {
            if (person == null) {
                return@OnClickListener
            }
            val detailed = PersonAwardsDetailed.newInstance(person, identity)
            ConvoRenderer.get().navControls?.goToDetail(detailed)
        }
    }

}
