/*
 * Gives Jackson a no-argument deserializer for ReminderState by binding the generic enum
 * deserializer to that class.
 */
package com.landarix.android.domain.reminder.model;

import com.landarix.core.util.EnumDeserializer;

public class ReminderStateDeserializer extends EnumDeserializer<ReminderState> {
    public ReminderStateDeserializer() {
        super(ReminderState.class);
    }
}
