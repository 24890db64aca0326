/*
 * Keeps track of alarms through the generic OneTimeInterceder, where each entry names one alarm by
 * its search result UUID and its index in that result's alarm list. Value equality lets a newly
 * built entry match one added earlier.
 */
package com.landarix.android.domain.alarm.interceder;

import com.landarix.android.two.resolver.appnative.OneTimeInterceder;

import java.util.Objects;
import java.util.UUID;

public class AlarmSetInterceder extends OneTimeInterceder<AlarmSetInterceder.AlarmEntry> {

    public static class AlarmEntry {

        UUID uuid;
        int alarmIndex;

        public AlarmEntry(UUID uuid, int alarmIndex) {
            this.uuid = uuid;
            this.alarmIndex = alarmIndex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AlarmEntry that = (AlarmEntry) o;
            // Two entries are equal when they have the same index and the same search result UUID.
            return alarmIndex == that.alarmIndex &&
                    uuid.equals(that.uuid);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal entries give equal hash
            // codes.
            return Objects.hash(uuid, alarmIndex);
        }
    }
}
