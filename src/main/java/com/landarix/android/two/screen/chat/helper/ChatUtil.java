package com.landarix.android.two.screen.chat.helper;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.LoadingIdentity;
import com.landarix.android.two.screen.chat.ChatList;
import com.landarix.android.two.screen.chat.ChatRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ChatUtil {

    /**
     * Returns a map using the item's UUID as the key and the ConvoView's type as the values
     * with that particular UUID.
     */
    public static Map<UUID, Set<ConvoView.Type>> flattenResponseItemsToMap(ConvoResponse response) {
        // Several items can share one UUID with different view types. For example, two items with
        // UUID A, of types X and Y, give A -> {X, Y}.
        Map<UUID, Set<ConvoView.Type>> removalMap = new HashMap<>();

        for (ConvoResponse.Item item : response.getItems()) {
            UUID itemUuid = item.getIdentity().uuid;

            Set<ConvoView.Type> toAddSet;
            if (removalMap.containsKey(itemUuid)) {
                toAddSet = removalMap.get(itemUuid);
            } else {
                toAddSet = new HashSet<>();
            }
            toAddSet.add(item.getViewType());

            removalMap.put(itemUuid, toAddSet);
        }

        return removalMap;
    }

    /**
     * Returns the list of positions of the items that should be removed.
     * The removalMap is modified.
     */
    public static List<Integer> getItemPositionsToDelete(ChatList chatList,
                                                         Map<UUID, Set<ConvoView.Type>> removalMap) {
        List<Integer> positions = new ArrayList<>();

        // iterate from the bottom up
        int i = chatList.size() - 1;
        // The scan stops early once every UUID/type pair in the map has been matched and removed.
        while (i >= 0 && !removalMap.isEmpty()) {
            // Every element of chatList is assumed to be a ConvoResponse.Item. Any other type
            // fails with a ClassCastException.
            ConvoResponse.Item item = (ConvoResponse.Item) chatList.get(i);
            UUID itemUuid = item.getIdentity().uuid;
            Set<ConvoView.Type> toDeleteSet = removalMap.get(itemUuid);

            //TODO: find a more elegant search for a convoView by type.
            if (item.hasIdOfType(LoadingIdentity.class)) {
                //if the convoViewType is the only part of the item found, set
                //the originating id to the id of the loader.
                UUID originatingId = matchOnlyConvoViewType(item, removalMap);
                positions.add(i);
                updateRemovalMap(originatingId, item.getViewType(), removalMap);
            }
            //if the map still contains the id and contains the search type, remove.
            else if (toDeleteSet != null
                    && toDeleteSet.contains(item.getViewType())) {
                positions.add(i);

                // remove potential spacer view
                int spacerIndex = i + 1;
                if (spacerIndex < chatList.size() && ((ConvoResponse.Item) chatList.get(spacerIndex)).getViewType()
                        == ConvoView.Type.SPACER_VH) {
                    positions.add(spacerIndex);
                }

                updateRemovalMap(itemUuid, item.getViewType(), removalMap);
            }
            i--;
        }
        return positions;
    }

    /**
     * Returns true if any items were removed.
     */
    public static boolean deleteItemsAndNotify(List<Integer> positions,
                                               ChatList chatList,
                                               ChatRecyclerAdapter chatRecyclerAdapter) {
        if (positions.isEmpty()) return false;

        // Sorting ascending lets each removal shift the later indices by exactly removedCount.
        Collections.sort(positions);

        // process items needing to be removed
        if (isContiguous(positions)) {
            // For a contiguous run such as 4,5,6, removing index 4 three times clears the run, so
            // a single range notification is enough.
            int removedCount = 0;
            for (Integer position : positions) {
                chatList.remove(position - removedCount);
                removedCount++;
            }
            chatRecyclerAdapter.notifyItemRangeRemoved(positions.get(0), positions.size());
        } else {
            // notify of each removed item
            int removedCount = 0;
            for (Integer position : positions) {
                // For non-contiguous positions such as 2 and 5, the second removal lands on index
                // 4, because index 2 was removed first.
                int delta = position - removedCount;
                chatList.remove(delta);
                chatRecyclerAdapter.notifyItemRemoved(delta);
                removedCount++;
            }
        }

        return true;
    }

    /**
     * Returns the "originatingId" of the first found match, null otherwise
     */
    private static UUID matchOnlyConvoViewType(ConvoResponse.Item item, Map<UUID, Set<ConvoView.Type>> removalMap) {
        UUID originatingId = null;
        for (Map.Entry<UUID, Set<ConvoView.Type>> removalMapEntry : removalMap.entrySet()) {
            Set<ConvoView.Type> mapConvoViewTypes = removalMapEntry.getValue();
            for (ConvoView.Type mapConvoViewType : mapConvoViewTypes) {
                if (mapConvoViewType == item.getViewType()) {
                    originatingId = removalMapEntry.getKey();
                    break;
                }
            }
            if (originatingId != null) {
                //short circuit the outer loop too
                break;
            }
        }
        return originatingId;
    }

    private static void updateRemovalMap(UUID searchId,
                                         ConvoView.Type convoViewType,
                                         Map<UUID, Set<ConvoView.Type>> removalMap) {
        // A null id means the loader had no match, so there is nothing to update.
        if (searchId == null) return;

        Set<ConvoView.Type> typeSet = removalMap.get(searchId);
        // searchId must be a key in the map, or this line throws a NullPointerException.
        typeSet.remove(convoViewType);
        // The UUID is dropped once all of its types have been matched, which is what lets the scan
        // loop stop.
        if (typeSet.isEmpty()) {
            removalMap.remove(searchId);
        }
    }

    private static boolean isContiguous(List<Integer> indices) {
        Collections.sort(indices);
        int firstIndex = indices.get(0);
        int lastIndex = indices.get(indices.size() -1);

        // Contiguous means there are no gaps, e.g. 3..5 with size 3. Duplicate positions would
        // make this test fail.
        return ((lastIndex - firstIndex + 1) == indices.size());
    }
}
