/*
 * Holds the reminders reported as deleted, read from the JSON "DeletedReminders" array. The list
 * starts empty rather than null.
 */
package com.landarix.android.domain.reminder.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class DeletedReminderList implements ConvoResponseModel {

    @JsonProperty("DeletedReminders")
    public List<ReminderModel> reminders = new ArrayList<ReminderModel>();
}
