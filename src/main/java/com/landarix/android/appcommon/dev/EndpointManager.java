/*
 * Computes each endpoint's URL from two stored layers over the endpoint's own default, and writes
 * those layers on request. It also tracks the last value seen per endpoint, so listeners hear only
 * real changes. Writes through setDevCustomValue and setDefaultOverrideValue end in
 * notifyIfChanged, and checkEndpointsForChanges runs the same comparison for every endpoint.
 * knownValues is the shared state: addOnEndpointValueChangeListener fills it, and rememberValue
 * updates it under the object's lock.
 */
package com.landarix.android.appcommon.dev;

import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Answers which URL each server endpoint ({@link Endpoints}) is to be reached at.
 * <p>
 * The value of an endpoint is, in order of precedence:
 * <ol>
 * <li>the developer's custom value (set in the developer settings with ActivityEndpointPicker,
 * or by choosing an endpoint group);</li>
 * <li>the default override the server sent (CheckForUpdate);</li>
 * <li>the endpoint's own default ({@link Endpoint#getDefaultValue()}).</li>
 * </ol>
 * Custom values and overrides are kept in {@link ConfigInterProc}, so every process of the app
 * sees them; {@link #checkEndpointsForChanges()} picks up a change made by another process.
 */
public class EndpointManager {

    private static final String LOG_TAG = EndpointManager.class.getSimpleName();

    /** Label under which the custom values entered earlier are offered again. */
    private static final String CUSTOM_LABEL = "Custom";

    /**
     * One server endpoint: its persistence key, its default URL and its labelled presets.
     */
    public interface Endpoint {
        String getKey();

        String getDefaultValue();

        /** Label to URL; the labels are the endpoint group labels. */
        Map<String, String> getPresetValues();

        /** Label to URL, offered as quick picks. */
        Map<String, String> getPresetShortcuts();
    }

    /**
     * Told whenever the value of an endpoint changes.
     */
    public interface OnEndpointValueChangeListener {
        void onEndpointValueChange(Endpoint endpoint, String newValue);
    }

    private final EndpointGroups endpointGroups;
    private final ConfigInterProc configInterProc;
    /**
     * A copy-on-write set lets listeners be added or removed while notifyIfChanged iterates.
     * Adding the same listener twice keeps one entry.
     */
    private final Set<OnEndpointValueChangeListener> listeners = new CopyOnWriteArraySet<>();
    /** The last value reported for each endpoint key. */
    private final Map<String, String> knownValues = new HashMap<>();

    public EndpointManager(EndpointGroups endpointGroups, ConfigInterProc configInterProc) {
        this.endpointGroups = endpointGroups;
        this.configInterProc = configInterProc;
    }

    /**
     * Returns the manager held by HoundApplication's object graph rather than creating one.
     */
    public static EndpointManager getInstance() {
        return HoundApplication.getGraph().getEndpointManager();
    }

    public String getValue(Endpoint endpoint) {
        // Each lookup falls back to the layer below. For example, default "A", override "B" and no
        // custom value give "B"; a custom value "C" gives "C".
        String defaultValue = configInterProc.getEndpointDefaultOverrideValue(endpoint, endpoint.getDefaultValue());
        return configInterProc.getEndpointDevCustomValue(endpoint, defaultValue);
    }

    /**
     * Sets the developer's value for the endpoint; it wins over every default. An empty or null
     * value removes it, so the endpoint goes back to its default. Each value set is remembered and
     * offered again by {@link #getAllCustomPresets(Endpoint)}.
     */
    public void setDevCustomValue(Endpoint endpoint, String customValue) {
        if (customValue == null || customValue.isEmpty()) {
            configInterProc.resetEndpoint(endpoint);
        } else {
            configInterProc.setEndpointDevCustomValue(endpoint, customValue);
            // Copied into a LinkedHashSet so insertion order is kept. add returns false for a
            // value already stored, which skips the write.
            Set<String> used = new LinkedHashSet<>(configInterProc.getEndpointDevCustomValueSet(endpoint));
            if (used.add(customValue)) {
                configInterProc.setEndpointDevCustomValueSet(endpoint, used);
            }
        }
        Log.d(LOG_TAG, "Dev custom value of " + endpoint.getKey() + ": " + customValue);
        // Runs after either branch, so listeners hear the new effective value, whether that is the
        // custom one or a default.
        notifyIfChanged(endpoint);
    }

    /**
     * Replaces the endpoint's built-in default (used when no custom value is set). An empty or
     * null value is ignored.
     */
    public void setDefaultOverrideValue(Endpoint endpoint, String defaultValue) {
        if (defaultValue == null || defaultValue.isEmpty()) {
            return;
        }
        // A custom value still wins in getValue. Listeners therefore hear of this only when no
        // custom value is set and the override actually changes the result.
        configInterProc.setEndpointDefaultOverrideValue(endpoint, defaultValue);
        notifyIfChanged(endpoint);
    }

    /**
     * The endpoint's presets followed by the custom values entered earlier that are not presets.
     */
    public Map<String, String> getAllCustomPresets(Endpoint endpoint) {
        Map<String, String> all = new LinkedHashMap<>(endpoint.getPresetValues());
        int i = 0;
        for (String value : configInterProc.getEndpointDevCustomValueSet(endpoint)) {
            // A value equal to a preset is already listed under that preset's label.
            if (all.containsValue(value)) {
                continue;
            }
            i++;
            // Numbering counts only the values added. For example, presets {Production: A} and
            // stored values {A, X, Y} give "Custom" for X and "Custom 2" for Y.
            all.put(i == 1 ? CUSTOM_LABEL : CUSTOM_LABEL + " " + i, value);
        }
        return all;
    }

    /**
     * The label of the endpoint group whose voice, text, contact-sync and Bloodhound values all
     * equal the current ones, or "Custom" when none does.
     */
    public String getEndpointGroupSummary() {
        String vs = getValue(Endpoints.VOICE_SEARCH);
        String ts = getValue(Endpoints.TEXT_SEARCH);
        String cs = getValue(Endpoints.CONTACT_SYNC);
        String bs = getValue(Endpoints.BLOODHOUND_API);
        for (EndpointGroups.EndpointGroup group : endpointGroups.getAllEndpointGroups()) {
            // All four must match, and the first matching group in list order wins. A group
            // lacking one of these presets yields null there, so it never matches.
            if (vs.equals(group.getEndpointValue(Endpoints.VOICE_SEARCH))
                    && ts.equals(group.getEndpointValue(Endpoints.TEXT_SEARCH))
                    && cs.equals(group.getEndpointValue(Endpoints.CONTACT_SYNC))
                    && bs.equals(group.getEndpointValue(Endpoints.BLOODHOUND_API))) {
                return group.getLabel();
            }
        }
        return CUSTOM_LABEL;
    }

    /**
     * A short form of {@link #getEndpointGroupSummary()} for title bars: the first letter of each
     * word, e.g. "Production" gives "P" and "Continuous (No Auth) - English" gives "CNAE".
     */
    public String getEndpointGroupAbbr() {
        StringBuilder abbr = new StringBuilder();
        // Splits on runs of characters that are neither letters nor digits. A label that starts
        // with such a character yields a leading empty string, which the check below skips.
        for (String word : getEndpointGroupSummary().split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                abbr.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return abbr.toString();
    }

    public void addOnEndpointValueChangeListener(OnEndpointValueChangeListener listener) {
        listeners.add(listener);
        // Start from the values the listener sees now.
        for (Endpoint endpoint : allEndpoints()) {
            // The result is ignored here. This only records a baseline, so changes made before the
            // listener was added are not reported later.
            rememberValue(endpoint);
        }
    }

    public void removeOnEndpointValueChangeListener(OnEndpointValueChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Rereads every endpoint and tells the listeners about those whose value changed since it was
     * last seen (for example set by another process).
     */
    public void checkEndpointsForChanges() {
        // Each endpoint is compared with its last recorded value. One never recorded before is
        // only stored, not reported.
        for (Endpoint endpoint : allEndpoints()) {
            notifyIfChanged(endpoint);
        }
    }

    private static Endpoint[] allEndpoints() {
        // Covers three more endpoints than the groups use. A new array is built on each call.
        return new Endpoint[]{
                Endpoints.VOICE_SEARCH, Endpoints.TEXT_SEARCH, Endpoints.CONTACT_SYNC,
                Endpoints.BLOODHOUND_API, Endpoints.AUTOCOMPLETE_API, Endpoints.FIREBASE_PUSH_API,
                Endpoints.FEEDBACK_API};
    }

    private synchronized boolean rememberValue(Endpoint endpoint) {
        String value = getValue(endpoint);
        // put returns the previous value for the key, which is the basis of the comparison below.
        String old = knownValues.put(endpoint.getKey(), value);
        // For example, recorded "A" and now "B": "A" is returned and the result is true. On the
        // first call put returns null, so the result is false.
        return old != null && !old.equals(value);
    }

    private void notifyIfChanged(Endpoint endpoint) {
        if (rememberValue(endpoint)) {
            // Read again after rememberValue. Listeners run on the caller's thread without this
            // object's lock held.
            String value = getValue(endpoint);
            for (OnEndpointValueChangeListener listener : listeners) {
                listener.onEndpointValueChange(endpoint, value);
            }
        }
    }
}
