/*
 * Holds the details of one displayed screen (page name, content type, sub content type,
 * orientation and a uid), built through a Builder that insists on a name and an orientation. Only
 * the timestamp can change afterwards, and only from package code. Static helpers hand out ids
 * from a shared counter and can bind one id to an object, so repeated calls for that object return
 * the same id while it stays reachable. Equality and hashing cover every field except the
 * timestamp.
 */
package com.landarix.android.logger.nav;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.landarix.android.logger.Logger.HoundEventGroup.PageName;
import com.landarix.android.logger.Logger.HoundEventGroup.PageOrientation;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Basic class to encapsulate different information about a particular screen
 */
public class ScreenInfo {
    /**
     * Shared by every getUid call; getAndIncrement gives ids 0, 1, 2 in turn, with no repeats even
     * when threads call at once.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);

    /**
     * Weak keys let an entry drop out once its object is no longer strongly reachable; keys are
     * matched with equals, so two equal objects share one id.
     */
    private static final WeakHashMap<Object, Long> uidMap = new WeakHashMap<Object, Long>();


    private final long uid;
    private final PageName name;
    private final String contentType;
    private final String subContentType;
    private final Orientation screenOrientation;
    /**
     * Not final because package code may overwrite the creation time through setTimestamp.
     */
    private long timestamp;

    /**
     * Little helper enum to make sure that we only pick up
     * between the two valid possible orientations
     */
    @SuppressWarnings("SpellCheckingInspection")
    public enum Orientation {
        /**
         * Each constant wraps the logging orientation value that toLog hands back.
         */
        PORTRAIT(PageOrientation.portrait),
        LANDSCAPE(PageOrientation.landscape);

        private PageOrientation so;

        private Orientation(PageOrientation so) {
            this.so = so;
        }

        public PageOrientation toLog() {
            return so;
        }
    }

    private ScreenInfo(Builder b) {
        this.uid = b.uid;
        this.name = b.name;
        this.contentType = b.contentType;
        this.subContentType = b.subContentType;
        this.screenOrientation = b.screenOrientation;

        // Stamped at build time, so two objects built from the same Builder can carry different
        // timestamps and still be equal.
        this.timestamp = System.currentTimeMillis();
    }


    public long getUID() {
        return uid;
    }

    public PageName getName() {
        return name;
    }


    public String getContentType() {
        return contentType;
    }

    public String getSubContentType() {
        return subContentType;
    }

    public Orientation getScreenOrientation() {
        return screenOrientation;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    long getTimestamp() {
        return this.timestamp;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NavEvent [uid=");
        builder.append(this.uid);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", contentType=");
        builder.append(this.contentType);
        builder.append(", subContentType=");
        builder.append(this.subContentType);
        builder.append(", screenOrientation=");
        builder.append(this.screenOrientation);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append("]");
        return builder.toString();
    }


    /**
     * Mixes the same fields that equals compares, so equal objects hash alike, and it leaves out
     * the timestamp.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((contentType == null) ? 0 : contentType.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((screenOrientation == null) ? 0 : screenOrientation.hashCode());
        result = prime * result + ((subContentType == null) ? 0 : subContentType.hashCode());
        // Folds the 64-bit uid into an int by XOR of its high and low halves; uid 5 contributes 5,
        // while uid 2^32 contributes 1.
        result = prime * result + (int) (uid ^ (uid >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        ScreenInfo screenInfo = (ScreenInfo) obj;
        if(contentType == null) {
            if(screenInfo.contentType != null)
                return false;
        } else if(!contentType.equals(screenInfo.contentType))
            return false;

        // Both fields are enums, so comparing references is the same as comparing values.
        if(name != screenInfo.name) return false;
        if(screenOrientation != screenInfo.screenOrientation) return false;
        if(subContentType == null) {
            if(screenInfo.subContentType != null)
                return false;
        } else if(!subContentType.equals(screenInfo.subContentType))
            return false;
        return uid == screenInfo.uid;
    }

    /**
     * uid defaults to 0 unless uid(...) is called, so screens built without it share id 0 and
     * differ only by their other fields.
     */
    public static class Builder {
        // Defaulted values
        private long uid;

        // Required: name and screenOrientation
        private PageName name;
        private String contentType;
        private String subContentType;
        private Orientation screenOrientation;

        /**
         * Default constructor
         */
        public Builder() {}

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder name(PageName name) {
            this.name = name;
            return this;
        }

        public Builder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder subContentType(String subContentType) {
            this.subContentType = subContentType;
            return this;
        }

        public Builder screenOrientation(Orientation screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder screenOrientation(Context ctx) {
            return screenOrientation(ctx.getResources());
        }

        /**
         * Anything other than landscape, including an undefined orientation, is treated as
         * PORTRAIT.
         */
        public Builder screenOrientation(Resources resources) {
            if(Configuration.ORIENTATION_LANDSCAPE !=
                    resources.getConfiguration().orientation) {
                screenOrientation = Orientation.PORTRAIT;
            } else {
                screenOrientation = Orientation.LANDSCAPE;
            }

            return this;
        }

        /**
         * Fails with IllegalArgumentException when name or orientation is unset; both content
         * types may stay null.
         */
        public ScreenInfo build() {
            if(name == null) {
                throw new IllegalArgumentException("You must set a screen name");
            }

            if(screenOrientation == null) {
                throw new IllegalArgumentException("You must set a screen orientation");
            }
            return new ScreenInfo(this);
        }
    }

    /**
     * Each call consumes one id from the shared counter, even when the caller discards it.
     */
    public static long getUid() {
        return NEXT_ID.getAndIncrement();
    }

    /**
     * On a miss it takes a fresh id and stores it. For example, if the first call for object A
     * yields 3, later calls for A keep returning 3 while a new object gets 4.
     */
    public static long getUid(Object obj) {
        Long uid = uidMap.get(obj);
        if (uid != null) {
            return uid.longValue();
        } else {
            long newUid = getUid();
            uidMap.put(obj, newUid);
            return newUid;
        }
    }

}
