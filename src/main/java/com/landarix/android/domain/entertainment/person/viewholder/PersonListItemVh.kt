/*
 * Shows one person from a ShowPeople model as a single PersonView row, picked by the item index in
 * its identity, and opens that person's detail when the row is clicked. reset clears the row and
 * its listener so the holder can be rebound.
 */
package com.landarix.android.domain.entertainment.person.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.entertainment.person.detail.PersonDetailed
import com.landarix.android.domain.entertainment.person.view.PersonView
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.entertain.ShowPeople

class PersonListItemVh(parent: ViewGroup?, @LayoutRes layoutRes: Int)
    : ResponseVh<ShowPeople, ListItemIdentity>(parent, layoutRes, false) {

    val rowView: PersonView by lazy { itemView.findViewById<PersonView>(R.id.list_item) }

    override fun reset() {
        super.reset()
        rowView.reset()
        rowView.setOnClickListener(null)
    }

    override fun bind(model: ShowPeople?, identity: ListItemIdentity) {
        super.bind(model, identity)

        // With no model, the row keeps whatever reset left and gets no click listener.
        model ?: return

        // itemIndex must lie within requestedPeople; an index out of range throws rather than
        // hiding the row.
        val requestedPerson = model.requestedPeople[identity.itemIndex]
        val person = requestedPerson.person

        rowView.bind(person)
        rowView.setOnClickListener {
            ConvoRenderer.get().navControls?.let { navController ->
                navController.goToDetail(PersonDetailed.newInstance(person, identity))
            }
        }
    }

}
