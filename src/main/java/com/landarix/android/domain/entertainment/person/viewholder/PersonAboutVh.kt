/*
 * Shows a person's about section in a conversation card and offers a see more link to a detail
 * screen. bind and reset first run the base holder's handling, then pass through to the
 * PersonAboutView. That view is looked up once, on first use. The see more fixture is always
 * enabled, and its click opens PersonAboutDetailed for the bound person through the renderer's
 * navigation controls.
 */
package com.landarix.android.domain.entertainment.person.viewholder

import android.view.View
import android.view.ViewGroup

import com.landarix.android.R
import com.landarix.android.domain.entertainment.person.detail.PersonAboutDetailed
import com.landarix.android.domain.entertainment.person.view.PersonAboutView
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.ent.Person

class PersonAboutVh(parent: ViewGroup?, layoutRes: Int) : ResponseVh<Person?, NuggetIdentity>(parent, layoutRes), SeeMore<Person, NuggetIdentity> {

    private val aboutView: PersonAboutView by lazy {
        itemView.findViewById<PersonAboutView>(R.id.person_about_view)
    }

    override fun reset() {
        super.reset()
        aboutView.reset()
    }

    override fun bind(person: Person?, identity: NuggetIdentity) {
        super.bind(person, identity)
        aboutView.bind(person)
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.SeeMore)
    }

    override fun getSeeMoreDisplayText(person: Person): String {
        return itemView.context.getString(R.string.see_more)
    }

    override fun getSeeMoreClickListener(identity: NuggetIdentity, person: Person?): View.OnClickListener {
        return View.OnClickListener {
            // A click with no person, or when the renderer has no navigation controls, does
            // nothing.
            if (person == null) {
                return@OnClickListener
            }

            ConvoRenderer.get().navControls?.let {
                val detailed = PersonAboutDetailed.newInstance(person, identity)
                it.goToDetail(detailed)
            }
        }
    }

    override fun isSeeMoreEnabled(person: Person): Boolean {
        return true
    }

}
