/*
 * Wraps an AwardInfo so it gets value equality, letting duplicate awards collapse in hash sets or
 * maps. The won flag, category, name, title and year are all compared, and every one of them may
 * be null.
 */
package com.landarix.android.vertical.ent.model;

import com.landarix.core.model.ent.AwardInfo;

public class HashedAwardInfo {

    private final AwardInfo awardInfo;

    public HashedAwardInfo(AwardInfo awardInfo) {
        this.awardInfo = awardInfo;
    }

    public AwardInfo getAwardInfo() {
        return awardInfo;
    }

    // Null safe hashing
    @Override
    public int hashCode() {
        // A null won flag hashes the same as false, yet equals still tells null apart from false.
        // Equal objects always hash alike, so the hashCode contract still holds.
        int result = (awardInfo.isWon() != null && awardInfo.isWon() ? 1 : 0);
        // A null field is skipped rather than multiplied in, so the hash only folds in the fields
        // that are present.
        if (awardInfo.getCategory() != null) result = 31 * result + awardInfo.getCategory().hashCode();
        if (awardInfo.getName() != null) result = 31 * result + awardInfo.getName().hashCode();
        if (awardInfo.getTitle() != null) result = 31 * result + awardInfo.getTitle().hashCode();
        if (awardInfo.getYear() != null) result = 31 * result + awardInfo.getYear();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof HashedAwardInfo) {
            AwardInfo that = ((HashedAwardInfo) o).awardInfo;

            return nullSafeIsEqual(that.isWon(), awardInfo.isWon()) &&
                    nullSafeIsEqual(that.getCategory(), awardInfo.getCategory()) &&
                    nullSafeIsEqual(that.getName(), awardInfo.getName()) &&
                    nullSafeIsEqual(that.getTitle(), awardInfo.getTitle()) &&
                    nullSafeIsEqual(that.getYear(), awardInfo.getYear());
        } else {
            return false;
        }
    }

    /**
     * Two nulls are equal, exactly one null is unequal, and otherwise equals() on the first
     * argument decides.
     */
    private boolean nullSafeIsEqual(Object obj1, Object obj2) {
        if (obj1 == null && obj2 == null) {
            return true;
        } else if (obj1 != null && obj2 != null) {
            return obj1.equals(obj2);
        }
        return false;
    }
}
