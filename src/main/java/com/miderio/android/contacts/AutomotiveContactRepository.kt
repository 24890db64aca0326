/*
 * Merges a fixed set of contacts from a bundled JSON resource with contacts from the content
 * resolver repository. The constructor parses the resource once into a map keyed by singleName.
 * queryAll starts from all the defaults and lets each resolved contact replace the default that
 * has the same singleName.
 */
package com.miderio.android.contacts

import android.content.res.Resources
import com.landarix.core.model.addressbook.Contact
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.miderio.android.contacts.impl.ContactSyncException
import com.miderio.android.contacts.util.ContentResolverContactRepository
import com.miderio.android.contacts.util.IContactRepository
import java.io.IOException

class AutomotiveContactRepository @Throws(IOException::class) constructor(resources: Resources, private val contentResolverContactRepository: ContentResolverContactRepository, objectMapper:
ObjectMapper) : IContactRepository {

    private val defaultContactsBySingleName: MutableMap<String, Contact>

    init {
        val defaultContactJsonTree: JsonNode = resources.openRawResource(R.raw.automotive_contacts).bufferedReader().use { it.readText() }
            .let {
                objectMapper.readTree(it)
            }

        // The JSON root is iterated element by element; if two entries share a singleName,
        // associateBy keeps the later one.
        defaultContactsBySingleName = defaultContactJsonTree.map { objectMapper.treeToValue(it, Contact::class.java) }.associateBy { it.singleName }.toMutableMap()
    }

    @Throws(ContactSyncException::class)
    override fun queryAll(): Collection<Contact> {
        return mutableListOf<Contact>().apply {
            addAll(defaultContactsBySingleName.values)

            contentResolverContactRepository.queryAll().forEach {
                // Defaults A and B plus resolved B2 and C give A, B2, C: B is removed when B2
                // arrives and C is simply appended.
                defaultContactsBySingleName[it.singleName].let { defaultContact ->
                    if (null != defaultContact) {
                        remove(defaultContact)
                    }
                }

                add(it)
            }
        }
    }
}
