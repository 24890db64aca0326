package com.landarix.android.appcommon.event;

/**
 * This event signifies that the StreamingSourceSelectorDialog has been dismissed.
 */
public class StreamingSourceDialogDismissedEvent {
}
