/*
 * Creates and fills the view holders for a single person nugget across four person view types.
 * createViewHolder picks the holder class from the view type and hands it the parent and layout.
 * bindViewHolder switches on the item's view type, casts the holder to the matching class and
 * binds it with a model from PersonModelProvider, built from the search result and the item's
 * NuggetIdentity. The condensed type gets the people model, while the info, about and awards types
 * get the single person model. Any other view type yields no holder and no binding.
 */
package com.landarix.android.domain.entertainment.person.binder

import android.view.ViewGroup

import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.entertainment.person.PersonModelProvider
import com.landarix.android.domain.entertainment.person.viewholder.PersonAboutVh
import com.landarix.android.domain.entertainment.person.viewholder.PersonAwardsVh
import com.landarix.android.domain.entertainment.person.viewholder.PersonCondVh
import com.landarix.android.domain.entertainment.person.viewholder.PersonInfoVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class EntPersonBinder : ViewHolderBinder<NuggetIdentity, HoundCommandResult> {

    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: Type): ResponseVh<*, *>? {
        // Stays null for any type outside the four person types, so the caller receives null for
        // unhandled types.
        var vh: ResponseVh<*, *>? = null

        when (viewType) {
            Type.ENT_PERSON_COND_VH -> vh = PersonCondVh(parent, layoutRes)
            Type.ENT_PERSON_INFO_VH -> vh = PersonInfoVh(parent, layoutRes)
            Type.ENT_PERSON_ABOUT_VH -> vh = PersonAboutVh(parent, layoutRes)
            Type.ENT_PERSON_AWARDS_VH -> vh = PersonAwardsVh(parent, layoutRes)
            else -> {}
        }

        return vh
    }

    /**
     * The holder must be the class createViewHolder made for the same view type, because each
     * branch casts it straight to that class.
     */
    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        val identity = responseItem?.identity as NuggetIdentity

        when (responseItem?.viewType) {
            Type.ENT_PERSON_COND_VH -> {
                val condVh = holder as PersonCondVh
                condVh.bind(PersonModelProvider.getPeopleModel(result, identity), identity)
            }
            Type.ENT_PERSON_INFO_VH -> {
                val infoVh = holder as PersonInfoVh
                infoVh.bind(PersonModelProvider.getPersonModel(result, identity), identity)
            }
            Type.ENT_PERSON_ABOUT_VH -> {
                val aboutVh = holder as PersonAboutVh
                aboutVh.bind(PersonModelProvider.getPersonModel(result, identity), identity)
            }
            Type.ENT_PERSON_AWARDS_VH -> {
                val awardsVh = holder as PersonAwardsVh
                awardsVh.bind(PersonModelProvider.getPersonModel(result, identity), identity)
            }
            else -> {}
        }
    }

}
