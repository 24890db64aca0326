/*
 * Kinds of conversation element, used to choose which content store a UUID is looked up in.
 */
package com.landarix.android.two.db;

public enum ConversationElementType {
    Query, Result, Story, StyledString
}
