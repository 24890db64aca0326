/*
 * Creates and binds the view holder for one row of the expanded person list. Only
 * ENT_PERSON_LIST_ITEM_VH produces a holder, a PersonListItemVh; other types return null. Binding
 * does not check the view type: it casts the holder to PersonListItemVh and passes it the people
 * model for the result. The row's ListItemIdentity goes with it, built by EntPersonResponse from
 * the row's position and the parent nugget identity.
 */
package com.landarix.android.domain.entertainment.person.binder

import android.view.ViewGroup

import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.entertainment.person.PersonModelProvider
import com.landarix.android.domain.entertainment.person.viewholder.PersonListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class EntPersonListBinder : ViewHolderBinder<ListItemIdentity, HoundCommandResult> {

    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: Type): ResponseVh<*, *>? {
        var vh: ResponseVh<*, *>? = null

        when (viewType) {
            Type.ENT_PERSON_LIST_ITEM_VH -> vh = PersonListItemVh(parent, layoutRes)
            else -> {}
        }

        return vh
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        val identity = responseItem?.identity as ListItemIdentity
        (holder as PersonListItemVh).bind(PersonModelProvider.getPeopleModel(result, identity), identity)
    }

}
