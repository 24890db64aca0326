/*
 * Keeps each date part as a separate nullable Integer, with no check that the parts are consistent
 * or in range.
 */
package com.miderio.serviceapi.model;

/** A date the service may give only in part: a year, a year and month, or a full date. */
public class DateParts
{
    /**
     * Boxed so that a missing part is null rather than 0; unboxing an absent part into an int
     * throws NullPointerException.
     */
    protected Integer year;
    protected Integer month;
    protected Integer date;

    /** Null when unknown. */
    public Integer getYear()
    {
        return year;
    }

    public void setYear(Integer year)
    {
        this.year = year;
    }

    /** 1 to 12; null when unknown. */
    public Integer getMonth()
    {
        return month;
    }

    public void setMonth(Integer month)
    {
        this.month = month;
    }

    /** Day of the month; null when unknown. */
    public Integer getDate()
    {
        return date;
    }

    public void setDate(Integer date)
    {
        this.date = date;
    }
}
