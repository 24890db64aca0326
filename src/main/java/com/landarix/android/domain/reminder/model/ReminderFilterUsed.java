/*
 * Records the deadline range that a reminder query was filtered by, read from the JSON
 * "DeadlineRange" field.
 */
package com.landarix.android.domain.reminder.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.SetOfTime;

public class ReminderFilterUsed {

    @JsonProperty("DeadlineRange")
    public SetOfTime deadlineRange;
}
