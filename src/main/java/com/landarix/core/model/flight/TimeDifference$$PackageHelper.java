/*
 * Static getters and setters for the four package-private fields of TimeDifference: the Integer
 * amount and the text, shortText and spokenText strings. Each getter returns the field as stored,
 * and each setter assigns its argument unchanged, null included, with no checking of its own.
 */
package com.landarix.core.model.flight;

/**
 * Static field accessors for {@link TimeDifference}, used by the generated parcelable code.
 */
public class TimeDifference$$PackageHelper {

    /**
     * Returns null when amount was never set, since the field is a boxed Integer.
     */
    public static Integer accessTimeDifference$FG$amount(TimeDifference timeDifference) {
        return timeDifference.amount;
    }

    public static String accessTimeDifference$FG$text(TimeDifference timeDifference) {
        return timeDifference.text;
    }

    public static String accessTimeDifference$FG$shortText(TimeDifference timeDifference) {
        return timeDifference.shortText;
    }

    public static String accessTimeDifference$FG$spokenText(TimeDifference timeDifference) {
        return timeDifference.spokenText;
    }

    /**
     * Accepts null, in which case the parcel writer emits a -1 marker instead of a number for this
     * field.
     */
    public static void accessTimeDifference$FS$amount(TimeDifference timeDifference, Integer amount) {
        timeDifference.amount = amount;
    }

    public static void accessTimeDifference$FS$text(TimeDifference timeDifference, String text) {
        timeDifference.text = text;
    }

    public static void accessTimeDifference$FS$shortText(TimeDifference timeDifference, String shortText) {
        timeDifference.shortText = shortText;
    }

    public static void accessTimeDifference$FS$spokenText(TimeDifference timeDifference, String spokenText) {
        timeDifference.spokenText = spokenText;
    }
}
