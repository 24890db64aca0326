package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;

/*
 * This object contains information about dates or times mentioned in a
 * request or response. These "spec" objects provide the symbolic identity
 * of the date or time (through the @DateTimeSpec.Label field and
 * @DateTimeSpec.SpokenLabel field).
 */
@SanityCheck
public class DateTimeSpec {
    // Whether a time is mentioned in the original query.
    @JsonProperty("TimeMentioned")
    boolean timeMentioned;

    // Whether a date is mentioned in the original query.
    @JsonProperty("DateMentioned")
    boolean dateMentioned;

    // Whether the user refers to a particular day of the week.
    @JsonProperty("DayOfWeekMentioned")
    boolean dayOfWeekMentioned;

    // Whether the user refers to the day of the month.
    @JsonProperty("DayOfMonthMentioned")
    boolean dayOfMonthMentioned;

    // Whether the user is specifically mentioning a calendar month.
    // E.g. "June" or "July"
    @JsonProperty("MonthMentioned")
    boolean monthMentioned;

    // Whether a specified year is mentioned in the original query.
    @JsonProperty("YearMentioned")
    boolean yearMentioned;

    // The holiday that is being referred to.
    // E.g. "Christmas" or "New Year's".
    @JsonProperty("Holiday")
    String holiday;

    // This field should mirror the text of the actual entity
    // that occurred in the user's query. For example, if the user
    // asked, "What time is it?", Label should contain the
    // string "now".
    @JsonProperty("Label")
    String label;

    // Whether the user asked about today.
    @JsonProperty("TodayRequested")
    boolean todayRequested;

    // Whether the user asked about the current moment.
    @JsonProperty("NowRequested")
    boolean nowRequested;

    // The date and time being referred to.
    @JsonProperty("DateAndTime")
    DateAndTime dateAndTime;

    // The scheduled event being referred to, if any.
    @JsonProperty("ScheduledEventSpec")
    ScheduledEventSpec scheduledEventSpec;

    // Whether the date or time is relative to now.
    @JsonProperty("RelativeToNow")
    boolean relativeToNow;

    // Whether the date or time is relative to the conversation's date and time.
    @JsonProperty("RelativeToConversationDateTime")
    boolean relativeToConversationDateTime;

    // The day phase, in common words (e.g., morning, afternoon, evening).
    @JsonProperty("DayPhase")
    String dayPhase;

    // The spoken form of the label.
    @JsonProperty("SpokenLabel")
    String spokenLabel;

    /**
     * The fields are package-private, so DateTimeSpec$$PackageHelper and DateTimeSpec$$Parcelable
     * read and write them directly and bypass these accessors. Any check added to a setter is
     * skipped on those paths.
     */
    public DateAndTime getDateAndTime() {
        return dateAndTime;
    }

    /**
     * Stores the reference as given, with no check. A null here is sent in a parcel as the -1
     * absent marker, and reading that parcel gives null back.
     */
    public void setDateAndTime(DateAndTime dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    /**
     * Null when no scheduled event is referred to. The returned object is the same instance held
     * here.
     */
    public ScheduledEventSpec getScheduledEventSpec() {
        return scheduledEventSpec;
    }

    public void setScheduledEventSpec(ScheduledEventSpec scheduledEventSpec) {
        this.scheduledEventSpec = scheduledEventSpec;
    }

    /**
     * Null when unset. Nothing here keeps Label and SpokenLabel consistent with each other.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSpokenLabel() {
        return spokenLabel;
    }

    public void setSpokenLabel(String spokenLabel) {
        this.spokenLabel = spokenLabel;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getDayPhase() {
        return dayPhase;
    }

    public void setDayPhase(String dayPhase) {
        this.dayPhase = dayPhase;
    }

    /**
     * Every boolean flag defaults to false. A spec created with new and never filled therefore
     * reports nothing mentioned and nothing requested.
     */
    public boolean isYearMentioned() {
        return yearMentioned;
    }

    public void setYearMentioned(boolean yearMentioned) {
        this.yearMentioned = yearMentioned;
    }

    public boolean isMonthMentioned() {
        return monthMentioned;
    }

    public void setMonthMentioned(boolean monthMentioned) {
        this.monthMentioned = monthMentioned;
    }

    public boolean isDayOfMonthMentioned() {
        return dayOfMonthMentioned;
    }

    public void setDayOfMonthMentioned(boolean dayOfMonthMentioned) {
        this.dayOfMonthMentioned = dayOfMonthMentioned;
    }

    public boolean isDayOfWeekMentioned() {
        return dayOfWeekMentioned;
    }

    public void setDayOfWeekMentioned(boolean dayOfWeekMentioned) {
        this.dayOfWeekMentioned = dayOfWeekMentioned;
    }

    public boolean isDateMentioned() {
        return dateMentioned;
    }

    public void setDateMentioned(boolean dateMentioned) {
        this.dateMentioned = dateMentioned;
    }

    public boolean isTimeMentioned() {
        return timeMentioned;
    }

    public void setTimeMentioned(boolean timeMentioned) {
        this.timeMentioned = timeMentioned;
    }

    public boolean isTodayRequested() {
        return todayRequested;
    }

    public void setTodayRequested(boolean todayRequested) {
        this.todayRequested = todayRequested;
    }

    public boolean isNowRequested() {
        return nowRequested;
    }

    public void setNowRequested(boolean nowRequested) {
        this.nowRequested = nowRequested;
    }

    public boolean isRelativeToNow() {
        return relativeToNow;
    }

    public void setRelativeToNow(boolean relativeToNow) {
        this.relativeToNow = relativeToNow;
    }

    /**
     * RelativeToNow and RelativeToConversationDateTime are separate flags. Nothing in this class
     * stops both from being true.
     */
    public boolean isRelativeToConversationDateTime() {
        return relativeToConversationDateTime;
    }

    public void setRelativeToConversationDateTime(boolean relativeToConversationDateTime) {
        this.relativeToConversationDateTime = relativeToConversationDateTime;
    }
}
