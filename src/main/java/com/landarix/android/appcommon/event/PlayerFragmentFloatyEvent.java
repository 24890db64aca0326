/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.landarix.android.appcommon.event;

public class PlayerFragmentFloatyEvent {
}
