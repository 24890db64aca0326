/*
 * Carries a reminder listing for a conversation response: the reminders, from JSON "Reminders",
 * and the filter that selected them, from "FilterUsed". The list starts empty.
 */
package com.landarix.android.domain.reminder.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ShowRemindersInfoNugget implements ConvoResponseModel {

    @JsonProperty("Reminders")
    public List<ReminderModel> reminders = new ArrayList<ReminderModel>();

    @JsonProperty("FilterUsed")
    public ReminderFilterUsed filterUsed;
}
