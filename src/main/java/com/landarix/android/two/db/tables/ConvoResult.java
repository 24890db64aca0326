/*
 * A result row: the HoundifyResult, its uuid read straight from the result's uuid field, and a
 * ghost flag. ConversationCache reads rows like this from the DAO and uses only getSearchResult.
 * The uuid is copied, so replacing searchResult does not change it.
 */
package com.landarix.android.two.db.tables;

import com.landarix.android.two.search.result.HoundifyResult;

import java.util.UUID;

public class ConvoResult {

    public UUID uuid;

    public HoundifyResult searchResult;

    public boolean ghost;


    public ConvoResult(HoundifyResult inputResult, boolean g) {
        this.uuid = inputResult.uuid;
        this.searchResult = inputResult;
        this.ghost = g;

    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public HoundifyResult getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(HoundifyResult searchResult) {
        this.searchResult = searchResult;
    }

    public boolean isGhost() {
        return ghost;
    }

    public void setGhost(boolean ghost) {
        this.ghost = ghost;
    }

    @Override
    public String toString() {
        // String concatenation prints a null searchResult as "null" instead of throwing; the ghost
        // flag is left out.
        return "ConversationResult{" +
                "uuid=" + uuid +
                ", searchResult=" + searchResult +
                '}';
    }

}
