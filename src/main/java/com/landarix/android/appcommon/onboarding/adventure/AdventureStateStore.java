package com.landarix.android.appcommon.onboarding.adventure;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.TipCarousel;
import com.landarix.android.appcommon.bapi.model.TipDescriptor;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.AdventureStateContainer;
import com.landarix.android.appcommon.onboarding.model.AdventureStateData;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.vertical.common.util.JsonUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Keeps one state per adventure id in memory and mirrors the whole map to a JSON file in the app
 * files directory after every change.
 */
public class AdventureStateStore {

    private static final String LOG_TAG = AdventureStateStore.class.getName();
    private static final String ADVENTURE_FILE = "/adventureStateData.json";

    /**
     * Keyed by the preferred id; an id that is absent reads back as INVALID and a last-updated
     * value of 0.
     */
    private HashMap<String, AdventureState> adventureStateHashMap = new HashMap<>();
    /**
     * The index and last-updated value of each id, kept apart from the state constants, which
     * every id in the same state shares.
     */
    private HashMap<String, Integer> adventureIndexHashMap = new HashMap<>();
    private HashMap<String, Long> adventureLastUpdatedHashMap = new HashMap<>();

    public static AdventureStateStore get() {
        return HoundApplication.getGraph().getAdventureStateStore();
    }

    /**
     * Provide and accessible interface for other areas of the app to acquire the state at any present moment.
     *
     * @param item The item for which to search for a state.
     * @return A non-null state.
     */
    public AdventureState getState(Scripted item) {
        if (item == null) {
            Log.e(LOG_TAG, "could not get state, item was null");
            return AdventureState.INVALID;
        }

        // Overwrites the item's id with its preferred id as a side effect, so later lookups and
        // writes for this item use the same key.
        item.setId(OnboardingUtil.extractPreferredId(item));
        return getState(item.getId());
    }

    public AdventureState getState(String adventureId) {
        if (TextUtils.isEmpty(adventureId)) {
            Log.e(LOG_TAG, "Existing state could not be found, ID was null or empty");
            return AdventureState.INVALID;
        }

        if (!adventureStateHashMap.containsKey(adventureId)) {
            Log.e(LOG_TAG, "Existing state could not be found for id" + adventureId);
            return AdventureState.INVALID;
        }

        return adventureStateHashMap.get(adventureId);
    }

    public long getLastUpdated(String adventureId) {
        if (TextUtils.isEmpty(adventureId)) {
            Log.e(LOG_TAG, "Existing state could not be found, ID was null or empty");
            return 0;
        }

        if (!adventureStateHashMap.containsKey(adventureId)) {
            Log.e(LOG_TAG, "Existing state could not be found for id" + adventureId);
            return 0;
        }

        return adventureLastUpdatedHashMap.get(adventureId);
    }

    public void loadStore(Context htContext) {
        File storeFile = new File(htContext.getFilesDir(), ADVENTURE_FILE);
        // A missing or empty file leaves the map unchanged, so nothing is read from storage.
        if (!storeFile.exists() || storeFile.length() <= 0) {
            return;
        }

        try {
            File tipsFile = new File(htContext.getFilesDir(), ADVENTURE_FILE);
            ObjectMapper mapper = JsonUtils.getObjectMapper();

            AdventureStateContainer stateContainer = mapper.readValue(tipsFile, AdventureStateContainer.class);
            for (AdventureStateData state : stateContainer.getStates()) {
                // parse returns a shared enum constant, so each entry's own index and lastUpdated
                // are kept by id.
                adventureStateHashMap.put(state.getId(), AdventureState.parse(state));
                adventureIndexHashMap.put(state.getId(), state.getIndex());
                adventureLastUpdatedHashMap.put(state.getId(), state.getLastUpdated());
            }
        } catch (Exception e) {
            // Any failure, including a malformed file or an unknown state name, is only logged;
            // entries put before the failure stay in the map.
            Log.e(LOG_TAG, "Exception reading cached adventure states", e);
        }
    }

    /**
     * Adds the adventures found in the tutorial carousels of the tips as new items.
     * Existing items are not overwritten.
     *
     * @param context  The context used to find the save directory.
     * @param rawTips  The tips to read the adventures from.
     */
    public void stockNewItems(Context context, TipsResponse rawTips) {
        for (TipDescriptor descriptor : rawTips.getTips()) {
            String type = descriptor.getType();
            JsonNode data = descriptor.getData();
            ObjectMapper mapper = JsonUtils.getObjectMapper();

            // Only descriptors of type TutorialCarousel carry adventures; a null type throws here.
            if (type.equals("TutorialCarousel")) {
                TipCarousel tipCarousel = mapper.convertValue(data, TipCarousel.class);
                for (Scripted adventure : tipCarousel.getAdventures()) {
                    adventure.setId(OnboardingUtil.extractPreferredId(adventure));
                    // update is false, so stocking never resets the progress of an adventure that
                    // is already stored.
                    setState(context, adventure, AdventureState.NEW, 0, false);
                }
            }
        }
    }

    /**
     * A null or empty list is ignored; otherwise each new id is added as NEW, and each addition
     * rewrites the file.
     */
    public void stockNewItems(Context context, List<Scripted> adventures) {
        if (adventures == null || adventures.isEmpty()) {
            return;
        }

        for (Scripted adventure : adventures) {
            adventure.setId(OnboardingUtil.extractPreferredId(adventure));
            setState(context, adventure, AdventureState.NEW, 0, false);
        }
    }

    /**
     * Returns the live key set of the map, so removals through it change the store without writing
     * the file.
     */
    public Set<String> listings() {
        return adventureStateHashMap.keySet();
    }

    /**
     * Convenience for marking the item as incomplete. Items that are already complete are left as they are.
     * Note: This is not thread safe.
     *
     * @param item  The item for which to reference
     * @param index The index of dialog, which is used to resume the dialog dependent on
     */
    public void setIncomplete(Context context, Scripted item, int index) {
        // This also rewrites the item's id to its preferred id.
        AdventureState previousState = getState(item);

        // A finished adventure never drops back to INCOMPLETE.
        if (previousState == AdventureState.COMPLETE) {
            // When updating the state, get it before setting it, otherwise previous calls will be updated as well
            // since it is referencing the data below.
            return;
        }
        setState(context, item, AdventureState.INCOMPLETE, index, true);
    }

    /**
     * Convenience for when dialog completes successfully
     *
     * @param item  The item for which to reference
     * @param index The index of dialog, which is used to resume the dialog dependent on
     */
    public void setCompleted(Context context, Scripted item, int index) {
        setState(context, item, AdventureState.COMPLETE, index, true);
    }

    /**
     * Convenience for resetting the state of the item to new.
     *
     * @param item The item for which to reference
     */
    public void setNew(Context context, Scripted item) {
        setState(context, item, AdventureState.NEW, 0, true);
    }

    /**
     * @param context The context for which our file system is located.
     * @param item    The item found in the on results, used for finding the adventure, which has the key representation of the id.
     */
    public void removeEntry(Context context, Scripted item) {
        // Guard NULLs
        if (item == null) {
            Log.e(LOG_TAG, "could not remove entry, item was null");
            return;
        }

        // Uses the id as it is, unlike getState, which first replaces it with the preferred id.
        removeEntry(context, item.getId());
    }

    private void removeEntry(Context context, String id) {
        // Guard NULLs
        if (TextUtils.isEmpty(id)) {
            Log.e(LOG_TAG, "could not remove entry, ID was null or empty");
            return;
        }

        // Guard missing entries
        if (!adventureStateHashMap.containsKey(id)) {
            Log.e(LOG_TAG, "could not remove entry, ID[" + id + "] was not in data set");
            return;
        }

        // Remove and resave
        adventureStateHashMap.remove(id);

        // Persist the change
        writeStore(context);
    }

    /**
     * @param context   The context for which our file system is located.
     * @param item      The item found in the on results, used for acquiring the ID.
     * @param state     The custom state of the associated ID.
     * @param index     The index stored with the state.
     * @param update    Flag to signal an existing entry for the ID should be overwritten.
     */
    private void setState(Context context, Scripted item, AdventureState state, int index, boolean update) {
        if (item == null) {
            Log.e(LOG_TAG, "adventure item was null");
            return;
        }
        String id = item.getId();

        // Guard NULLs
        if (TextUtils.isEmpty(id)) {
            Log.e(LOG_TAG, "could not update entry, ID was null or empty");
            return;
        }

        // Any existing entry blocks the write when update is false, whatever its state.
        AdventureState adventureState = adventureStateHashMap.get(id);

        // Only override the state of an existing entry when specifically called to do so.
        if (adventureState != null && !update) {
            Log.v(LOG_TAG, "Item " + id + " already exists and will not be updated");
            return;
        }

        // We always update when setting a new item
        adventureStateHashMap.put(id, state);
        adventureIndexHashMap.put(id, index);
        adventureLastUpdatedHashMap.put(id, item.getLastUpdated());

        // Persist the change
        writeStore(context);
    }

    /**
     * Serialises the whole map each time; a failure to create or write the file is only logged,
     * and the in-memory map keeps the change.
     */
    private void writeStore(Context htContext) {
        ObjectMapper mapper = JsonUtils.getObjectMapper();

        File tipsFile = new File(htContext.getFilesDir(), ADVENTURE_FILE);
        if (!tipsFile.exists()) {
            try {
                tipsFile.createNewFile();
            } catch (IOException e) {
                Log.e(LOG_TAG, "Exception creating AdventureState file", e);
                return;
            }
        }

        AdventureStateContainer container = new AdventureStateContainer(adventureStateHashMap,
                adventureIndexHashMap, adventureLastUpdatedHashMap);
        try {
            mapper.writeValue(tipsFile, container);
        } catch (IOException e) {
            Log.e(LOG_TAG, "Exception writing adventure states", e);
        }
    }

    /**
     * Private fields are used for persisting the data.
     */
    public enum AdventureState {
        /**
         * Each constant is a single shared instance, so the store keeps each adventure's index and
         * lastUpdated by id, not in these fields.
         */
        NEW(0, 0), INCOMPLETE(0, 0), COMPLETE(0, 0), INVALID(0, 0);
        private int index;
        private long lastUpdated;

        AdventureState(int index, int lastUpdated) {
            this.index = index;
            this.lastUpdated = lastUpdated;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public long getLastUpdated() {
            return lastUpdated;
        }

        public void setLastUpdated(long lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public static AdventureState parse(AdventureStateData data) {
            AdventureState state;
            // valueOf throws IllegalArgumentException for an unknown or null name; loadStore
            // catches it.
            state = AdventureState.valueOf(data.getAdventureState());
            return state;
        }


    }
}
