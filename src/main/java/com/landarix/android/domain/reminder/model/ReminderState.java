/*
 * Marks a reminder as done or not done. JSON conversion goes through the shared enum serializer
 * and a dedicated deserializer.
 */
package com.landarix.android.domain.reminder.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumSerializer;

@JsonDeserialize(using = ReminderStateDeserializer.class)
@JsonSerialize(using = EnumSerializer.class)
public enum ReminderState {
    NOT_DONE,
    DONE
}
