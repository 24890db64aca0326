/*
 * Looks up cached people data for a search result by identity and extracts a single person from
 * it. getPeopleModel picks the lookup by identity type: command identities read the cached
 * NativeData extra from the result, nugget identities go through NuggetUtil, and list-item
 * identities repeat the same choice on their parent. getPersonModel builds on this lookup to
 * return the first requested person.
 */
package com.landarix.android.domain.entertainment.person

import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.ent.Person
import com.landarix.core.two.entertain.ShowPeople

object PersonModelProvider {

    @JvmStatic
    fun getPeopleModel(spec: NuggetResolver.Spec, identity: NuggetIdentity): ShowPeople? {
        // Delegates with the spec's result, so both overloads share one lookup.
        return PersonModelProvider.getPeopleModel(spec.terrierResult, identity)
    }

    @JvmStatic
    fun getPeopleModel(houndCommandResult: HoundCommandResult?, identity: ResultIdentity): ShowPeople? {
        var people: ShowPeople? = null

        if (identity is CommandIdentity) {
            // A null result leaves people null for command identities, whereas nugget lookups pass
            // the result on without this check.
            if (houndCommandResult != null) {
                people = houndCommandResult.getCachedExtra("NativeData", identity, ShowPeople::class.java)
            }
        } else if (identity is NuggetIdentity) {
            people = NuggetUtil.getCachedModel<ShowPeople>(houndCommandResult, identity, ShowPeople::class.java)
        } else if (identity is ListItemIdentity) {
            // A list item is resolved through its parent identity; a parent of any other type
            // yields null.
            val parentIdentity = identity.parentIdentity

            if (parentIdentity is CommandIdentity) {
                if (houndCommandResult != null) {
                    people = houndCommandResult.getCachedExtra("NativeData", parentIdentity, ShowPeople::class.java)
                }
            } else if (parentIdentity is NuggetIdentity) {
                people = NuggetUtil.getCachedModel<ShowPeople>(houndCommandResult, parentIdentity, ShowPeople::class.java)
            }
        }

        // Any identity outside the three handled types returns null.
        return people
    }

    @JvmStatic
    fun getPersonModel(result: HoundCommandResult?, identity: ResultIdentity): Person? {
        // The cast throws for any identity that is not a NuggetIdentity, so only nugget identities
        // are accepted here.
        val model = getPeopleModel(result, identity as NuggetIdentity)
        return if (model != null && !model.requestedPeople.isEmpty()) {
            // Only the first requested person is used; a null entry there gives null even if later
            // entries exist.
            val personData = model.requestedPeople[0]
            if (personData == null) null else personData.person
        } else {
            null
        }
    }
}
