/*
 * Keeps media providers keyed by the id each provider reports, and ranks which provider ids to try
 * for a track. Providers are registered with addProvider, looked up by id, and listed in
 * registration order, either as providers or as descriptors. getPriorityList merges the requested
 * id, the PreferredProvider answer and the track's own ids into one ordered list without repeats.
 * That list is not checked against the registered providers, so a caller that resolves an id with
 * getMediaProvider may get null.
 */
package com.miderio.playercore.playermgr.mediaproviderhost;

import com.miderio.playercore.mediaprovider.MediaProvider;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;
import com.miderio.serviceapi.model.ID;
import com.miderio.serviceapi.model.Track;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The media providers the player can use, by id, in the order they were added.
 */
public class MediaProviderHost {

    /**
     * Insertion-ordered. Putting a provider under an id that is already present keeps that id's
     * first position in the order.
     */
    private final Map<String, MediaProvider> providers = new LinkedHashMap<>();
    private final PreferredProvider preferredProvider;

    /** Supplies the user's preferred provider id (may be null or empty). */
    public interface PreferredProvider {
        String getPreferredMediaProviderId();
    }

    public MediaProviderHost(PreferredProvider preferredProvider) {
        this.preferredProvider = preferredProvider;
    }

    /** Adds the provider; one added later with the same id replaces it. */
    public void addProvider(MediaProvider provider) {
        providers.put(provider.getMediaProviderId(), provider);
    }

    public MediaProvider getMediaProvider(String mediaProviderId) {
        return mediaProviderId == null ? null : providers.get(mediaProviderId);
    }

    public List<MediaProvider> getProviders() {
        // A fresh copy on each call, so changes the caller makes to it never reach the map.
        return new ArrayList<>(providers.values());
    }

    public ArrayList<MediaProviderDescriptor> getDescriptors() {
        ArrayList<MediaProviderDescriptor> descriptors = new ArrayList<>();
        for (MediaProvider provider : providers.values()) {
            descriptors.add(provider.getDescriptor());
        }
        return descriptors;
    }

    /**
     * Provider ids to try for the track, best first: the requested one, the user's preferred one,
     * then the sources the track itself names. Ids appear once.
     */
    public List<String> getPriorityList(Track track, String requestedMediaProviderId) {
        // LinkedHashSet keeps the first position of a repeated id. For example, requested "a",
        // preferred "b", service id types "a" and "c", and music source "d" give [a, b, c, d].
        Set<String> ids = new LinkedHashSet<>();
        addIfPresent(ids, requestedMediaProviderId);
        // The preference is asked on every call, so a changed preference counts at once.
        // preferredProvider must not be null.
        addIfPresent(ids, preferredProvider.getPreferredMediaProviderId());
        if (track != null) {
            List<ID> serviceIds = track.getServiceIds();
            if (serviceIds != null) {
                // Each ID in the list must be non-null; null or empty types are skipped by
                // addIfPresent.
                for (ID id : serviceIds) {
                    addIfPresent(ids, id.getType());
                }
            }
            addIfPresent(ids, track.getMusicSourceId());
        }
        return new ArrayList<>(ids);
    }

    private static void addIfPresent(Set<String> ids, String id) {
        if (id != null && !id.isEmpty()) {
            ids.add(id);
        }
    }
}
