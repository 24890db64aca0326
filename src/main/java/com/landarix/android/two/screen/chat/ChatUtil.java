package com.landarix.android.two.screen.chat;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.LoadingIdentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Helpers for finding and removing chat list rows that belong to a ConvoResponse.
 */
public class ChatUtil {

    /**
     * Builds a map of {@link ConvoResponse} items where the keys are UUIDs and the values are the
     * set of view types found for that UUID.
     */
    static Map<UUID, Set<ConvoView.Type>> flattenResponseItemsToMap(
            final ConvoResponse response) {

        Map<UUID, Set<ConvoView.Type>> removalMap = new HashMap<>();

        // Items that share a UUID merge into one set, so the map holds at most one entry per UUID,
        // and each view type is counted once per UUID.
        for (ConvoResponse.Item responseItem : response.getItems()) {
            Set<ConvoView.Type> currVts;
            UUID key = responseItem.getIdentity().getUuid();
            if (removalMap.containsKey(key)) {
                currVts = removalMap.get(key);
            } else {
                currVts = new HashSet<>();
            }

            currVts.add(responseItem.getViewType());

            removalMap.put(key, currVts);
        }

        return removalMap;
    }

    /**
     * Using matching views in the response as identifiers, retrieves the positions of item views
     * in a RecyclerView that are to be deleted.  Note that the retrieved positions do not account
     * for the effect of previous item deletions so that the positions may be used in a batch
     * delete operation.
     * <p/>
     * Does NOT offset for potentially multiple layers of views using the same UUID; therefore,
     * this is ONLY suitable for a ConvoResponse with one visual layer!
     *
     * @param convoItems - the collection of chat items from which to search
     * @param removalMap - represents the keys by which to match chat layers for removal.  Also
     *                   serves as the record of matches found within this method.  It is NOT
     *                   pristine; the elements are mutated and must NOT be reused outside of this
     *                   method!
     * @return pre-delete chat position metadata needed to update the user-facing list of items.
     */
    static List<Integer> getItemPositionsToDelete(final ChatList convoItems,
            Map<UUID, Set<ConvoView.Type>> removalMap) {

        List<Integer> positions = new ArrayList<>();

        // Stops scanning as soon as every expected (UUID, view type) pair has been matched.
        for (int i = 0; i < convoItems.size() && !removalMap.isEmpty(); i++) {
            ConvoResponse.Item responseItem = convoItems.get(i);
            final UUID itemKey = responseItem.getIdentity().getUuid();

            // Loading rows are matched only by view type, against any UUID in the map. Their
            // position is added even when no UUID matched, in which case the map is left
            // unchanged.
            if (responseItem.hasIdOfType(LoadingIdentity.class)) {
                UUID origUuidKey = matchOnlyConvoViewType(responseItem, removalMap);
                positions.add(i);
                updateRemovalMap(origUuidKey, responseItem.getViewType(), removalMap);
                continue;
            }

            if (!removalMap.containsKey(itemKey)) {
                continue;
            }

            Set<ConvoView.Type> viewTypes = removalMap.get(itemKey);

            // A matched pair is consumed, so a second row with the same UUID and view type is not
            // removed.
            if (viewTypes.contains(responseItem.getViewType())) {
                positions.add(i);
                updateRemovalMap(itemKey, responseItem.getViewType(), removalMap);
            }
        }

        return positions;
    }

    /**
     * Deletes items from the chat list and notifies the adapter to update the view layer.
     */
    static boolean deleteItemsAndNotify(List<Integer> deletionPositions, final ChatList convoItems,
            ChatRecyclerAdapter chatAdapter) {

        if (deletionPositions.isEmpty()) {
            return false;
        }

        // isContiguous sorts the list in place, so the loop below also sees ascending positions.
        if (isContiguous(deletionPositions)) {
            // Contiguous range: removing at the first position repeatedly deletes the whole range
            int firstPosition = deletionPositions.get(0);
            for (int count = 0; count < deletionPositions.size(); count++) {
                convoItems.remove(firstPosition);
            }
            chatAdapter.notifyItemRangeRemoved(deletionPositions.get(0), deletionPositions.size());
            return true;
        }

        int offset = 0;

        for (int bounceIndex : deletionPositions) {
            // After sorting, each earlier removal shifts later rows up by one; e.g. positions [2,
            // 5, 9] remove at indexes 2, 4 and 7.
            int internalItemIndex = bounceIndex - offset++; // non-zero offsets are ONLY applicable
            // to non-contiguous sets
            convoItems.remove(internalItemIndex);
            chatAdapter.notifyItemRemoved(internalItemIndex);
        }

        return true;
    }

    /**
     * Pivots on the view type to do a best-guess removal for highly transitory views (e.g. STT
     * items).
     *
     * @param currentItem - the chat item to check
     * @param removalMap  - map of UUID to matching view types
     * @return the UUID of the first matching view type found
     */
    private static UUID matchOnlyConvoViewType(ConvoResponse.Item currentItem,
            Map<UUID, Set<ConvoView.Type>> removalMap) {

        UUID matchingKey = null;

        for (Map.Entry<UUID, Set<ConvoView.Type>> entry : removalMap.entrySet()) {
            for (ConvoView.Type viewType : entry.getValue()) {
                if (viewType == currentItem.getViewType()) {
                    matchingKey = entry.getKey();
                    break;
                }
            }

            if (matchingKey != null) {
                break;
            }
        }

        return matchingKey;
    }

    private static void updateRemovalMap(UUID bounceId, ConvoView.Type viewType,
            Map<UUID, Set<ConvoView.Type>> removalMap) {

        if (bounceId == null) {
            return;
        }

        // Assumes bounceId is a key still in the map; emptied sets are removed so that the map's
        // emptiness marks completion.
        Set<ConvoView.Type> valuesToClean = removalMap.get(bounceId);
        valuesToClean.remove(viewType);
        if (valuesToClean.isEmpty()) {
            removalMap.remove(bounceId);
        }
    }

    /**
     * Expects a non-empty list, with no duplicates for the range test to hold; e.g. [4, 5, 6]
     * gives 6 - 4 + 1 = 3, so it is contiguous.
     */
    private static boolean isContiguous(final List<Integer> itemsToCheck) {
        Collections.sort(itemsToCheck);
        int lowerBound = itemsToCheck.get(0);
        int upperBound = itemsToCheck.get(itemsToCheck.size() - 1);
        return (upperBound - lowerBound + 1) == itemsToCheck.size();
    }
}
