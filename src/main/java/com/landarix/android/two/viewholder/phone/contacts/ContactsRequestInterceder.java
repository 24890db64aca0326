/*
 * Connects contact view holders with the one requester that fetches contacts. Listeners are held
 * only through weak references, so registering does not keep view holders alive after they are
 * gone. Callers read the live set through getListeners.
 */
package com.landarix.android.two.viewholder.phone.contacts;

import com.landarix.android.two.convo.AnnexResult;
import com.landarix.core.model.addressbook.Contact;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactsRequestInterceder {

    /**
     * Cleared references stay in this set and are filtered out when read.
     */
    private Set<WeakReference<Listener>> listenerWeakRef = new HashSet<>();
    private Requester requester;

    public Set<Listener> getListeners() {
        // Builds a fresh set on each call, so callers can iterate it while listeners are being
        // added.
        final Set<Listener> validListeners = new HashSet<>(listenerWeakRef.size());
        for (WeakReference<Listener> cur : listenerWeakRef) {
            final Listener listener = cur.get();
            if (listener != null) {
                validListeners.add(listener);
            }
        }

        return validListeners;
    }

    public void addListener(Listener listener) {
        // WeakReference does not override equals, so the set would accept a second wrapper for the
        // same listener; this check against live listeners blocks that.
        if (getListeners().contains(listener)) {
            return;
        }

        listenerWeakRef.add(new WeakReference<>(listener));
    }

    public Requester getRequester() {
        return requester;
    }

    public void setRequester(Requester requester) {
        this.requester = requester;
    }

    public interface Listener {

        void onContactsFetched(AnnexResult<List<Contact>> contactsAnnexResult);

    }

    public interface Requester {

        void fetchContacts();

    }
}
