/*
 * Holds one conversation timeline entry: its UUID, its timestamp and its ConversationElementType,
 * which tells which typed cache holds the payload under that UUID. The fields are public and
 * mutable. There are getters for uuid and type only, and toString prints all three.
 */
package com.landarix.android.two.db;

import java.util.Date;
import java.util.UUID;

/**
 * One entry of the conversation timeline: when it happened and which kind of payload the typed
 * cache under the same UUID holds.
 */
public class ConversationElement {
    public UUID uuid;

    public Date timestamp;

    public ConversationElementType type;

    public ConversationElement(UUID uuid, Date timestamp, ConversationElementType type) {
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.type = type;
    }

    public UUID getUuid() {
        return uuid;
    }

    public ConversationElementType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ConversationElement{" +
                "uuid=" + uuid +
                ", timestamp=" + timestamp +
                ", type=" + type +
                '}';
    }
}
