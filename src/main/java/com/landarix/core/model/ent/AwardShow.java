/*
 * Immutable pair of show name and year; equals and hashCode compare both fields by value, so equal
 * pairs match as map or set keys.
 */
package com.landarix.core.model.ent;

public class AwardShow {

    public final String showName;

    public final Integer year;

    public AwardShow(String showName, Integer year) {
        this.showName = showName;
        this.year = year;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AwardShow) {
            return this == obj || (this.year.equals(((AwardShow) obj).year) && this.showName.equals
                    (((AwardShow) obj).showName));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 31 * this.showName.hashCode();
        // The result is 31 times the name's hash plus the year; a null name or year throws
        // NullPointerException here and in equals.
        return result + this.year;
    }
}
