/*
 * Holds timed lyrics for a track: a few scalar timing values plus an ordered list of lines, each
 * with a start time, text and a type that says whether to show it. Lines are appended one by one
 * through addLyric and read back through getLyrics in the order they were added.
 */
package com.miderio.serviceapi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Lyrics timed to the recording: each line with its start time. Times are in seconds; the offset
 * shifts every line, and expiration is how long the timing may be used.
 */
public class AlignedLyrics
{
    protected float duration;
    protected String ref;
    protected float offset;
    protected float expiration;
    /**
     * Final and created empty, so getLyrics never returns null. It returns this same list, so
     * changes a caller makes to it change this object.
     */
    protected final List<Lyric> lyrics = new ArrayList<>();

    public float getDuration()
    {
        return duration;
    }

    public void setDuration(float duration)
    {
        this.duration = duration;
    }

    public String getRef()
    {
        return ref;
    }

    public void setRef(String ref)
    {
        this.ref = ref;
    }

    public float getOffset()
    {
        return offset;
    }

    public void setOffset(float offset)
    {
        this.offset = offset;
    }

    public float getExpiration()
    {
        return expiration;
    }

    public void setExpiration(float expiration)
    {
        this.expiration = expiration;
    }

    public List<Lyric> getLyrics()
    {
        return lyrics;
    }

    public void addLyric(Lyric lyric)
    {
        // Null lines are dropped, so the list holds no null entries when it is filled through this
        // method.
        if (lyric != null)
        {
            lyrics.add(lyric);
        }
    }

    /** One timed line. */
    public static class Lyric
    {
        private float start;
        private String text;
        private Type type;

        /**
         * Leaves start at 0 and text and type null.
         */
        public Lyric()
        {
        }

        public Lyric(float start, String text, Type type)
        {
            this.start = start;
            this.text = text;
            this.type = type;
        }

        /** Start time in seconds. */
        public float getStart()
        {
            return start;
        }

        public String getText()
        {
            return text;
        }

        public Type getType()
        {
            return type;
        }

        /** A line to show, or one (such as a break marker) to skip; the service names them as {@link #asApiString()} gives. */
        public enum Type
        {
            TEXT("text"),
            IGNORE("ignore");

            /**
             * The name the service uses for this type; for example, IGNORE gives "ignore".
             */
            private final String apiString;

            Type(String apiString)
            {
                this.apiString = apiString;
            }

            public String asApiString()
            {
                return apiString;
            }
        }
    }
}
