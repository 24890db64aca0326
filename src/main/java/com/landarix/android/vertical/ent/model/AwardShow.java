/*
 * Holds an award show's name and year as an immutable value, where two instances are equal only
 * when both the name and the year match, so they can serve as keys in hash-based collections.
 */
package com.landarix.android.vertical.ent.model;

public class AwardShow {
    public final String showName;
    public final Integer year;

    public AwardShow(String showName, Integer year) {
        this.showName = showName;
        this.year = year;
    }

    // Assumes year is never null, so it is not null-checked here

    @Override
    public boolean equals(Object o) {
        // The instanceof test comes first, so a null argument or any other type returns false
        // before the cast.
        if (o instanceof AwardShow) {
            if (this == o) {
                return true;
            } else {
                AwardShow that = (AwardShow) o;
                return year.equals(that.year) && showName.equals(that.showName);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = showName.hashCode();
        // The year is unboxed here, and the name is dereferenced both here and in equals, so
        // showName must also be non-null. For example, a name hash h and year 2020 give 31*h+2020.
        result = 31 * result + year;
        return result;
    }
}
