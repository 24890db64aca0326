/*
 * Wraps a HoundifyResult as a database row keyed by the result's public uuid field, which is read
 * once in the constructor, so a null result fails there. setSearchResult leaves uuid unchanged,
 * and toString prints a null searchResult as "null".
 */
package com.landarix.android.two.db;

import com.landarix.android.two.search.result.HoundifyResult;

import java.util.UUID;

public class ConversationResult {
    public UUID uuid;

    public HoundifyResult searchResult;

    public ConversationResult(HoundifyResult houndifyResult) {
        this.uuid = houndifyResult.uuid;
        this.searchResult = houndifyResult;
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

    public void setSearchResult(HoundifyResult houndifyResult) {
        this.searchResult = houndifyResult;
    }

    @Override
    public String toString() {
        return "ConversationResult{" +
                "uuid=" + uuid +
                ", searchResult=" + searchResult +
                '}';
    }
}
