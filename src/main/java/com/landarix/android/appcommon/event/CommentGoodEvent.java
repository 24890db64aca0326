/*
 * Defines no members, so instances differ from other objects only by type.
 */
package com.landarix.android.appcommon.event;

public class CommentGoodEvent {
}
