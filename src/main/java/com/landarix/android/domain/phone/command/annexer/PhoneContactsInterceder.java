/*
 * Links code that fetches contacts with listeners waiting for them. A single Requester is stored
 * and returned as set. Listeners are held by weak reference, so once one is collected it drops out
 * of getListeners.
 */
package com.landarix.android.domain.phone.command.annexer;

import com.landarix.android.two.convo.response.annex.AnnexResult;
import com.landarix.core.model.addressbook.Contact;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds weakly referenced listeners for fetched contacts and the requester that fetches them.
 */
public class PhoneContactsInterceder {
    /**
     * Cleared references stay in this set; getListeners just skips them.
     */
    private Set<WeakReference<Listener>> listenerWeakRef = new HashSet<>();

    private Requester requester;

    public Set<Listener> getListeners() {
        // Returns a new snapshot, so callers may iterate it while listeners are added.
        Set<Listener> listeners = new HashSet<>(listenerWeakRef.size());
        for (WeakReference<Listener> ref : listenerWeakRef) {
            Listener listener = ref.get();
            if (null != listener) {
                listeners.add(listener);
            }
        }
        return listeners;
    }

    public void addListener(Listener listener) {
        // Duplicates are checked against live listeners with equals, because WeakReference does
        // not compare the objects it refers to.
        if (getListeners().contains(listener)) {
            return;
        }
        listenerWeakRef.add(new WeakReference<Listener>(listener));
    }

    public Requester getRequester() {
        return requester;
    }

    public void setRequester(Requester requester) {
        this.requester = requester;
    }

    public interface Listener {
        void onContactsFetched(AnnexResult<List<Contact>> result);
    }

    public interface Requester {
        void fetchContacts();
    }
}
