/*
 * Fieldless event whose arrival lets the dialog subscriber resume its held play request.
 */
package com.landarix.android.appcommon.player;

public class StreamingSourceDialogDismissedEvent {
}
