/*
 * Binds information-nugget search results to a single-contact card. Only the SHOW_SINGLE_CONTACT
 * view type is supported, and createViewHolder always builds a SingleContactVh. bindViewHolder
 * takes the nugget at the response item's position, turns it into a ShowContact and hands it to
 * the holder. Two nugget shapes are handled: a generalized-thing nugget whose payload holds the
 * contacts, and a nugget read directly as a ShowContact.
 */
package com.landarix.android.domain.phone.nugget.binder

import android.view.ViewGroup
import com.landarix.android.domain.phone.nugget.viewholder.SingleContactVh
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.generalized.GeneralizedThingInformationNugget
import com.landarix.core.model.nugget.InformationNugget
import com.landarix.core.two.phone.GeneralizedThingContacts
import com.landarix.core.two.phone.ShowContact

class ContactBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *> {
        return SingleContactVh(parent, viewDef.layoutRes)
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<NuggetIdentity>?,
        holder: ResponseVh<*, *>?,
        result: HoundCommandResult?
    ) {
        // A null item or holder skips binding entirely, but result itself is not checked here.
        if (responseItem != null && holder != null) {
            val nuggetList = NuggetUtil.getInformationNuggetList(result)

            val showSingleContact: ShowContact
            // The information nugget at the identity's position is used; a null list passes null
            // to the mapper.
            val rawInfoNugget = nuggetList?.get(responseItem.identity.nuggetPosition)
            // The nugget is first read as the general InformationNugget, so its concrete subtype
            // decides which branch below runs.
            val informationNugget = HoundifyMapper.get().read(rawInfoNugget, InformationNugget::class.java)
            if (informationNugget is GeneralizedThingInformationNugget) {
                // The generalized-thing payload is read again as GeneralizedThingContacts, and its
                // contacts list is wrapped in a new ShowContact.
                val contacts = HoundifyMapper.get()
                    .read(informationNugget.generalizedThing, GeneralizedThingContacts::class.java)
                showSingleContact = ShowContact(contacts.contacts)
            } else {
                // otherwise read the nugget directly as ShowContact
                showSingleContact = HoundifyMapper.get().read(rawInfoNugget, ShowContact::class.java)
            }
            (holder as? SingleContactVh)?.bind(showSingleContact, responseItem.identity)
        }
    }

    /**
     * This must agree with getSupportedViewTypes, which lists the same single type.
     */
    override fun isTypeSupported(vhType: ConvoView.Type): Boolean = vhType == ConvoView.Type.SHOW_SINGLE_CONTACT

    override fun getSupportedViewTypes(): List<ConvoView.Type> = listOf(ConvoView.Type.SHOW_SINGLE_CONTACT)
}
