/*
 * A result identity narrowed to one clause by its position. Two instances are equal when their
 * clause positions match and their ResultIdentity parts are equal. Hashing mixes the position with
 * the parent hash, so equal instances always hash alike.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public class ResultClauseIdentity extends ResultIdentity {
    int clausePosition;
    public ResultClauseIdentity(UUID uuid, Date timestamp, int clausePosition) {
        super(uuid, timestamp);
        this.clausePosition = clausePosition;
    }

    public static ResultClauseIdentity make(UUID uuid, Date timestamp, int clausePosition) {
        return new ResultClauseIdentity(uuid, timestamp, clausePosition);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || !(o instanceof ResultClauseIdentity))
            return false;

        ResultClauseIdentity that = (ResultClauseIdentity) o;
        return clausePosition == that.clausePosition
                && super.equals(that);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clausePosition, super.hashCode());
    }
}
