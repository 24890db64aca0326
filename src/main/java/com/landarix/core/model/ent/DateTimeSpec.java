/*
 * Holds one date or time expression as data. It has a DateAndTime value, string details such as
 * label, holiday, day phase and spoken label, an optional nested ScheduledEventSpec, and a set of
 * boolean mention and request flags. Each field carries the JSON key Jackson maps it to. The
 * fields are package-private, so DateTimeSpec$$Parcelable in the same package reads and writes
 * them directly instead of through the accessors. The getters and setters only return and assign,
 * with no checks, so null strings and references pass through unchanged.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class DateTimeSpec {
    /**
     * JSON keys are capitalised and must match the incoming data exactly. A key absent from the
     * JSON leaves its field at the Java default, which is null or false.
     */
    @JsonProperty("DateAndTime")
    DateAndTime dateAndTime;
    @JsonProperty("TimeMentioned")
    boolean timeMentioned;
    @JsonProperty("RelativeToNow")
    boolean relativeToNow;
    @JsonProperty("NowRequested")
    boolean nowRequested;
    @JsonProperty("Label")
    String label;
    @JsonProperty("Holiday")
    String holiday;
    @JsonProperty("TodayRequested")
    boolean todayRequested;
    @JsonProperty("RelativeToConversationDateTime")
    boolean relativeToConversationDateTime;
    @JsonProperty("DayOfWeekMentioned")
    boolean dayOfWeekMentioned;
    @JsonProperty("DayPhase")
    String dayPhase;
    @JsonProperty("MonthMentioned")
    boolean monthMentioned;
    @JsonProperty("DayOfMonthMentioned")
    boolean dayOfMonthMentioned;
    @JsonProperty("DateMentioned")
    boolean dateMentioned;
    @JsonProperty("YearMentioned")
    boolean yearMentioned;
    /**
     * Nested object. JSON and parcel round-trips both recurse into it, and the parcel one goes
     * through ScheduledEventSpec$$Parcelable with the shared identity map.
     */
    @JsonProperty("ScheduledEventSpec")
    ScheduledEventSpec scheduledEventSpec;
    /**
     * Read and written last in the parcel layout, after dateMentioned.
     */
    @JsonProperty("SpokenLabel")
    String spokenLabel;

    public DateAndTime getDateAndTime() {
        return dateAndTime;
    }

    public String getDayPhase() {
        return dayPhase;
    }

    public String getHoliday() {
        return holiday;
    }

    public String getLabel() {
        return label;
    }

    public ScheduledEventSpec getScheduledEventSpec() {
        return scheduledEventSpec;
    }

    public String getSpokenLabel() {
        return spokenLabel;
    }

    public boolean isDateMentioned() {
        return dateMentioned;
    }

    public boolean isDayOfMonthMentioned() {
        return dayOfMonthMentioned;
    }

    public boolean isDayOfWeekMentioned() {
        return dayOfWeekMentioned;
    }

    public boolean isMonthMentioned() {
        return monthMentioned;
    }

    public boolean isNowRequested() {
        return nowRequested;
    }

    public boolean isRelativeToConversationDateTime() {
        return relativeToConversationDateTime;
    }

    public boolean isRelativeToNow() {
        return relativeToNow;
    }

    public boolean isTimeMentioned() {
        return timeMentioned;
    }

    public boolean isTodayRequested() {
        return todayRequested;
    }

    public boolean isYearMentioned() {
        return yearMentioned;
    }

    /**
     * Setters accept any value, including null, and change no related flag such as timeMentioned
     * or dateMentioned.
     */
    public void setDateAndTime(DateAndTime dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setDateMentioned(boolean dateMentioned) {
        this.dateMentioned = dateMentioned;
    }

    public void setDayOfMonthMentioned(boolean dayOfMonthMentioned) {
        this.dayOfMonthMentioned = dayOfMonthMentioned;
    }

    public void setDayOfWeekMentioned(boolean dayOfWeekMentioned) {
        this.dayOfWeekMentioned = dayOfWeekMentioned;
    }

    public void setDayPhase(String dayPhase) {
        this.dayPhase = dayPhase;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMonthMentioned(boolean monthMentioned) {
        this.monthMentioned = monthMentioned;
    }

    public void setNowRequested(boolean nowRequested) {
        this.nowRequested = nowRequested;
    }

    public void setRelativeToConversationDateTime(boolean relativeToConversationDateTime) {
        this.relativeToConversationDateTime = relativeToConversationDateTime;
    }

    public void setRelativeToNow(boolean relativeToNow) {
        this.relativeToNow = relativeToNow;
    }

    public void setScheduledEventSpec(ScheduledEventSpec scheduledEventSpec) {
        this.scheduledEventSpec = scheduledEventSpec;
    }

    public void setSpokenLabel(String spokenLabel) {
        this.spokenLabel = spokenLabel;
    }

    public void setTimeMentioned(boolean timeMentioned) {
        this.timeMentioned = timeMentioned;
    }

    public void setTodayRequested(boolean todayRequested) {
        this.todayRequested = todayRequested;
    }

    /**
     * Like the other setters, this one changes only its own flag and leaves every other field as
     * it was.
     */
    public void setYearMentioned(boolean yearMentioned) {
        this.yearMentioned = yearMentioned;
    }
}
