/*
 * Holds the reminders reported as modified, read from the JSON "ModifiedReminders" array. The list
 * starts empty rather than null.
 */
package com.landarix.android.domain.reminder.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ModifiedReminderList implements ConvoResponseModel {
    @JsonProperty("ModifiedReminders")
    public List<ReminderModel> reminders = new ArrayList<ReminderModel>();
}
