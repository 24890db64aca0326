/*
 * Decides which person view items make up a conversation response, in condensed and expanded
 * forms. Both forms look up the people model through PersonModelProvider with a NuggetIdentity,
 * and both return null when there is nothing to show. The condensed form gives one summary item
 * for several people, or a set of cards for a single person. The expanded form lists every
 * requested person as its own row, which EntPersonListBinder binds.
 */
package com.landarix.android.domain.entertainment.person.convoresponse

import android.util.Log

import com.landarix.android.domain.SubConvoResponseSource
import com.landarix.android.domain.entertainment.person.PersonModelProvider
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind

class EntPersonResponse : SubConvoResponseSource<NuggetResolver.Spec> {

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getPersonCondConvoResponse(spec)
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getPersonExpConvoResponse(spec)
    }


    //region Condensed

    private fun getPersonCondConvoResponse(spec: NuggetResolver.Spec): ConvoResponse? {

        val identity = spec.identity as NuggetIdentity

        val peopleModel = PersonModelProvider.getPeopleModel(spec, identity)
        if (peopleModel == null || peopleModel.requestedPeople.isEmpty()) {
            return null
        }

        val builder = ConvoResponse.Builder(1)

        // Two or more people collapse into one condensed item, which is later bound with the whole
        // people model.
        if (peopleModel.requestedPeople.size > 1) {
            // many people
            return builder.add(Type.ENT_PERSON_COND_VH, spec.identity).build()
        }

        // one person
        val re = peopleModel.requestedPeople[0]
        // A null first entry, or one without a person, gives no response even though the list was
        // not empty.
        if (re == null || re.person == null) {
            return null
        } else {
            val person = re.person

            // One person always gets info and about cards, and gets an awards card only with at
            // least one award. That makes two items without awards and three with them.
            builder.add(Type.ENT_PERSON_INFO_VH, identity)
            builder.add(Type.ENT_PERSON_ABOUT_VH, identity)

            if (person.awards != null && !person.awards.isEmpty()) {
                builder.add(Type.ENT_PERSON_AWARDS_VH, identity)
            }

            return builder.build()
        }
    }

    //endregion


    //region Expanded

    private fun getPersonExpConvoResponse(spec: NuggetResolver.Spec): ConvoResponse? {

        var nuggetIdentity: NuggetIdentity? = null

        // The expanded form may be requested from the nugget itself or from one of its list rows;
        // for a row, its parent nugget identity is used.
        if (spec.hasIdentityOfType(NuggetIdentity::class.java)) {
            nuggetIdentity = spec.identity as NuggetIdentity
        } else if (spec.hasIdentityOfType(ListItemIdentity::class.java)) {
            val listItemIdentity = spec.identity as ListItemIdentity
            if (listItemIdentity.isParentOfType(NuggetIdentity::class.java)) {
                nuggetIdentity = listItemIdentity.parentIdentity as NuggetIdentity
            }
        }

        // Reached for any other identity type, and for a row whose parent is not a NuggetIdentity.
        if (nuggetIdentity == null) {
            Log.e(LOG_TAG, "buildExpPersonResponse: failed to build expanded conversation response for person. Unexpected identity of type: " + spec.identity.javaClass)
            return null
        }

        val peopleModel = PersonModelProvider.getPeopleModel(spec, nuggetIdentity)
        if (peopleModel == null) {
            return null
        }

        val people = peopleModel.requestedPeople

        if (people == null || people.isEmpty()) {
            return null
        }

        val size = people.size
        val builder = ConvoResponse.Builder(size)

        // Each row identity carries its position and the nugget identity, so three people give
        // rows at positions 0, 1 and 2.
        for (i in 0 until size) {
            builder.add(Type.ENT_PERSON_LIST_ITEM_VH, ListItemIdentity(i, nuggetIdentity))
        }

        return builder.build()
    }


    //endregion


    companion object {
        private val LOG_TAG = EntPersonResponse::class.java.simpleName
    }

}
