package com.landarix.android.appcommon.text;

/**
 * One text query the user searched for, and when (milliseconds since the epoch). Two recent
 * searches are equal when their query and time are.
 */
public final class RecentSearch {

    private final String query;
    private final long timestamp;

    public RecentSearch(String query, long timestamp) {
        this.query = query;
        this.timestamp = timestamp;
    }

    public String getQuery() {
        return query;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentSearch)) {
            return false;
        }
        RecentSearch other = (RecentSearch) o;
        return timestamp == other.timestamp && query.equals(other.query);
    }

    @Override
    public int hashCode() {
        return 31 * query.hashCode() + (int) (timestamp ^ (timestamp >>> 32));
    }
}
