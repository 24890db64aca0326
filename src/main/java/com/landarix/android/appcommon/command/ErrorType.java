package com.landarix.android.appcommon.command;

/**
 * Contains the set of server supported errors that the mobile application should recognize and handle differently.
 */
enum ErrorType {

   MISSING_LOCATION("MissingLocation"),
   MISSING_CALENDAR("MissingCalendar"),
   MISSING_CONTACTS("NoContactInfo");

   private final String jsonValue;

   private ErrorType(final String jsonValue) {
      this.jsonValue = jsonValue;
   }

   /**
    * Matches the server string, not the constant name; for example "NoContactInfo" gives
    * MISSING_CONTACTS. Null or unknown input returns null.
    */
   public static ErrorType parse(String val) {
      for (ErrorType et : values()) {
         if (et.jsonValue.equals(val)) return et;
      }
      return null;
   }

   public String getJsonValue() {
      return jsonValue;
   }

}
