/*
 * Names the kinds of item a conversation shows: request, vertical, standalone vertical and error.
 */
package com.landarix.android.appcommon.fragment.conversation;

enum ConversationItemType {
  REQUEST, VERTICAL, STANDALONE_VERTICAL, ERROR;
}
