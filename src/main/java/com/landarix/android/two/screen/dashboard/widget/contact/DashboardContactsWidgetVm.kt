/*
 * Builds up to MAX_NUM_CONTACTS dashboard contacts on a background dispatcher and publishes them
 * through contactsLd, first as loading and then as success. Favorite address-book contacts come
 * first, and any remaining slots are filled from recent call logs. Each call-log entry is matched
 * back to an address-book contact by normalized phone number, or else shown by the call log's
 * number. Nothing is posted when READ_CONTACTS is not granted.
 */
package com.landarix.android.two.screen.dashboard.widget.contact

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.phone.command.viewholder.PhoneUtil
import com.landarix.android.two.db.CallLogUtil
import com.landarix.android.two.permission.Permission
import com.landarix.core.model.addressbook.Contact
import com.miderio.android.components.model.ModelResponse
import com.miderio.android.contacts.impl.ContactSyncException
import com.miderio.android.contacts.util.ContactFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardContactsWidgetVm: ViewModel() {

    companion object {
        const val MAX_NUM_CONTACTS = 3
    }

    /**
     * Written with postValue from the IO thread, so observers receive values on the main thread;
     * it stays unset when permission is missing.
     */
    val contactsLd = MutableLiveData<ModelResponse<List<DashboardContact>>>()

    /**
     * Each call launches a new refresh in viewModelScope, which cancels it when the view model is
     * cleared.
     */
    fun initialize() {
        viewModelScope.launch(Dispatchers.IO) {
            refreshSync()
        }
    }

    private fun refreshSync() {
        if (!Permission.READ_CONTACTS.isGranted) {
            return
        }
        // Because postValue coalesces, observers may see only the success value if the query
        // finishes before the main thread handles this one.
        contactsLd.postValue(ModelResponse.loading(null))

        // A failed query yields null, so no favorites are found and every call-log entry falls
        // back to its number.
        val allContacts = fetchContactsSync(HoundApplication.getGraph().context!!)
        val filteredContacts = fetchFavoritesSync(allContacts)

        // For example, one favorite leaves 3 - 1 = 2 slots for call logs, while three favorites
        // leave 0 and the call log is not read.
        val numContactsLeftToFill =
            MAX_NUM_CONTACTS - filteredContacts.size
        if (numContactsLeftToFill > 0) {
            // fill the remaining slots with recent call log contacts
            fetchCallLogContactsSync(numContactsLeftToFill, allContacts)?.let { recentCallLogContacts ->
                filteredContacts.addAll(recentCallLogContacts)
            }
        }

        contactsLd.postValue(ModelResponse.success(filteredContacts))
    }

    /**
     * A null isFavorite counts as not favorite, and take caps the list at three before any names
     * are formatted.
     */
    private fun fetchFavoritesSync(allContacts: Collection<Contact>?): MutableList<DashboardContact> =
        allContacts?.filter { contact -> contact.isFavorite == true }?.
        take(MAX_NUM_CONTACTS)?.
        map(this::makeDashboardContact)?.
        toMutableList()
            ?: mutableListOf()

    private fun fetchContactsSync(context: Context): Collection<Contact>? {
        return try {
            // Only ContactSyncException is turned into null; other exceptions propagate out of the
            // coroutine.
            ContactFactory.queryAll(context)
        } catch (e: ContactSyncException) {
            null
        }
    }

    private fun fetchCallLogContactsSync(take: Int,
                                         contacts: Collection<Contact>?): List<DashboardContact>? {
        // Each returned log maps to exactly one entry, matched or not; a null result leaves the
        // list as favorites only.
        return HoundApplication.getGraph2().conversationDao.getCallLogs(take)?.map { callLog ->
            find(callLog.phoneNumber, contacts)?.let { makeDashboardContact(it) }
                ?: DashboardContact(callLog.phoneNumber)
        }
    }

    private fun makeDashboardContact(contact: Contact): DashboardContact {
        val displayName = PhoneUtil.formatContactName(contact)
        val imgUri = PhoneUtil.getContactImageUri(contact)
        return DashboardContact(
            displayName!!,
            imgUri
        )
    }

    /**
     * Scans contacts in iteration order and returns the first one with any phone entry that
     * normalizes to the argument; only the stored numbers are normalized, so the argument must
     * already be in normalized form.
     */
    private fun find(normalizedPhoneNumber: String, contacts: Collection<Contact>?): Contact? {
        contacts?.forEach { contact ->
            contact.phoneEntries.firstOrNull { phoneEntry ->
                CallLogUtil.normalizePhoneNumber(phoneEntry.number) == normalizedPhoneNumber
            }?.let { return contact }
        }
        return null
    }
}
