/*
 * Shows one Person in a PersonInfoView and makes the whole item open that person's detail screen
 * when clicked.
 */
package com.landarix.android.domain.entertainment.person.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.entertainment.person.detail.PersonDetailed
import com.landarix.android.domain.entertainment.person.view.PersonInfoView
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.ent.Person

class PersonInfoVh(parent: ViewGroup?, @LayoutRes layoutRes: Int)
    : ResponseVh<Person, NuggetIdentity>(parent, layoutRes) {

    /**
     * Looked up once, on first use, from the inflated layout.
     */
    private val view: PersonInfoView by lazy { itemView.findViewById<PersonInfoView>(R.id.person_info_view) }

    override fun reset() {
        super.reset()
        view.reset()
    }

    override fun bind(person: Person?, identity: NuggetIdentity) {
        super.bind(person, identity)

        view.bind(person)
        // The listener is replaced on every bind and reset does not clear it; with a null person
        // the view is still bound, but clicks do nothing.
        itemView.setOnClickListener {
            person?.run {
                ConvoRenderer.get().navControls?.goToDetail(
                        PersonDetailed.newInstance(person, identity))
            }
        }
    }

}
