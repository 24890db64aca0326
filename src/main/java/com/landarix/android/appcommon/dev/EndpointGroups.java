/*
 * Derives the endpoint groups lazily from the preset maps of four endpoints and caches them. A
 * lookup by label scans that cached list. Each group stores only its label and reads an endpoint's
 * preset map on every call.
 */
package com.landarix.android.appcommon.dev;

import com.landarix.android.appcommon.app.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The endpoint groups a developer can switch between at once. A group is one of the preset labels
 * the {@link Endpoints} share (for example "Production" or "Staging"); its value for an endpoint
 * is that endpoint's preset under the same label, so choosing a group points voice search, text
 * search, contact sync and Bloodhound at matching servers.
 */
public class EndpointGroups {

    /**
     * Only these four endpoints supply labels. Any other endpoint is ignored when groups are
     * formed.
     */
    private static final EndpointManager.Endpoint[] GROUPED_ENDPOINTS = {
            Endpoints.VOICE_SEARCH, Endpoints.TEXT_SEARCH, Endpoints.CONTACT_SYNC, Endpoints.BLOODHOUND_API
    };

    private final Config config;
    private List<EndpointGroup> groups;

    public EndpointGroups(Config config) {
        this.config = config;
    }

    /**
     * Every group, in the order the labels were first declared in the endpoints' presets. Which
     * presets exist depends on the build and on debug mode when {@link Endpoints} was loaded.
     */
    public synchronized List<EndpointGroup> getAllEndpointGroups() {
        // The first call builds the list and later calls return it. The lock makes concurrent
        // first calls build it once, and changes to preset maps after that are not picked up.
        if (groups == null) {
            // LinkedHashSet drops duplicate labels and keeps first-seen order. For example, voice
            // presets {Production, Staging} and text presets {Production, QA} give Production,
            // Staging, QA.
            Set<String> labels = new LinkedHashSet<>();
            for (EndpointManager.Endpoint endpoint : GROUPED_ENDPOINTS) {
                labels.addAll(endpoint.getPresetValues().keySet());
            }
            List<EndpointGroup> list = new ArrayList<>(labels.size());
            for (String label : labels) {
                list.add(new EndpointGroup(label));
            }
            // Wrapped unmodifiable so callers cannot alter the shared cached list.
            groups = Collections.unmodifiableList(list);
        }
        return groups;
    }

    /**
     * @return the group with exactly this label, or null if there is none.
     */
    public EndpointGroup getEndpointGroupForLabel(String label) {
        for (EndpointGroup group : getAllEndpointGroups()) {
            // The comparison is case-sensitive, and a null label matches no group.
            if (group.getLabel().equals(label)) {
                return group;
            }
        }
        return null;
    }

    public static class EndpointGroup {
        private final String label;

        EndpointGroup(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        /**
         * The endpoint's preset under this group's label, or null when the endpoint has none (the
         * endpoint then keeps its default when the group is chosen).
         */
        public String getEndpointValue(EndpointManager.Endpoint endpoint) {
            // Read from the endpoint's map on each call, not cached in the group.
            return endpoint.getPresetValues().get(label);
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
