/*
 * Lists the seven alarm weekdays, each with a numeric code and a short text code; JSON input is
 * read through the named custom deserializer instead of Jackson's default name matching.
 */
package com.landarix.core.model.alarm;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.AlarmDayOfWeekDeserializer;

@JsonDeserialize(using = AlarmDayOfWeekDeserializer.class)
public enum AlarmDayOfWeek {

  MONDAY(2, "M"),

  TUESDAY(3, "T"),

  WEDNESDAY(4, "W"),

  THURSDAY(5, "Th"),

  FRIDAY(6, "F"),

  SATURDAY(7, "S"),

  /**
   * Sunday has 1 and Monday 2, so the numeric codes run 1 to 7 starting from Sunday; the text
   * codes stay distinct by using two letters for Thursday and Sunday.
   */
  SUNDAY(1, "Su");

  public final int constantCode;
  public final String loggingCode;

  AlarmDayOfWeek(int day, String loggingCode) {
    this.constantCode = day;
    this.loggingCode = loggingCode;
  }

  public int getConstantCode(){
    return constantCode;
  }

  public String getLoggingCode() {
    return loggingCode;
  }

}
