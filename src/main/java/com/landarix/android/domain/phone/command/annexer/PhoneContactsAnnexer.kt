/*
 * Links the phone domain's show-contacts command to the conversation annex mechanism. On
 * construction the annexer registers itself as the interceder's requester. When the interceder
 * calls fetchContacts and READ_CONTACTS is granted, the annexer asks the renderer's screen
 * controls for a FETCH_CONTACTS model fetch. The fetched result comes back through
 * updateModelResponse and goes to every listener the interceder holds. shouldAnnex limits all this
 * to "PhoneCommand" specs whose subcommand is ShowContacts.
 */
package com.landarix.android.domain.phone.command.annexer

import android.content.Context

import com.landarix.android.domain.phone.command.PhoneCommandKind
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.core.model.addressbook.Contact

class PhoneContactsAnnexer(private val interceder: PhoneContactsInterceder,
                           private val convoRenderer: ConvoRenderer) : ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>>, PhoneContactsInterceder.Requester {
    /**
     * Registering here lets the interceder call back into fetchContacts as soon as this object
     * exists.
     */
    init {
        interceder.setRequester(this)
    }

    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        // The extension below is true when the spec has a CommandIdentity, so only commands
        // carrying one are annexed.
        return spec.isCommandIdentity &&
                ("PhoneCommand" == spec.commandKind
                        && (PhoneCommandKind.ShowContacts == PhoneCommandKind.find(spec.subCommandKind)))
    }

    /**
     * FETCH_CONTACTS is the only code listed, so this returns false for any other request code.
     */
    override fun isApiRequestCode(code: AnnexRequestCode): Boolean {
        return supportedCodes.contains(code)
    }

    /**
     * The cast is unchecked, so each listener receives the result typed as a contact list whatever
     * its actual payload is.
     */
    override fun updateModelResponse(response: AnnexResult<*>) {
        for (l in interceder.listeners) {
            @Suppress("UNCHECKED_CAST")
            l.onContactsFetched(response as AnnexResult<List<Contact>>)
        }
    }

    private val CommandResolver.Spec.isCommandIdentity : Boolean
        get() = this.hasIdentityOfType(CommandIdentity::class.java)

    override fun fetchContacts() {
        // Without the permission this returns silently, so no fetch is made and no listener is
        // ever called.
        if (!Permission.READ_CONTACTS.isGranted)
            return

        // If screenControls is null the request is dropped, again without notifying listeners.
        convoRenderer.screenControls?.triggerModelFetch(AnnexRequestData(AnnexRequestCode.FETCH_CONTACTS, null))
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
    }

    companion object {
        private val supportedCodes = listOf(AnnexRequestCode.FETCH_CONTACTS)
    }
}
