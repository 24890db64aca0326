/*
 * A NuggetIdentity that also records whether a sports result list is upcoming or recent. It is
 * marked for Parceler so its wrapper can copy resultType and the inherited fields into a parcel.
 */
package com.landarix.android.domain.sports.convoresponse;

import androidx.annotation.IntDef;

import com.landarix.android.two.resolver.identity.NuggetIdentity;

import org.parceler.Parcel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.UUID;

@Parcel
public class SportsExpandedIdentity extends NuggetIdentity {


    /**
     * Source-only retention means only lint checks these values. At runtime resultType can hold
     * any int, and the first constructor's parameter carries no annotation.
     */
    @IntDef({UPCOMING, RECENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultType {
    }

    public final static int UPCOMING = 0;
    public final static int RECENT = 1;
    int resultType;


    public SportsExpandedIdentity(int resultType, NuggetIdentity identity) {
        super(identity.uuid, identity.getNuggetPosition(), identity.timestamp);
        this.resultType = resultType;
    }

    public SportsExpandedIdentity(@ResultType int resultType, UUID uuid, int nuggetPosition,
                                  Date tmsExp) {
        super(uuid, nuggetPosition, tmsExp);
        this.resultType = resultType;
    }

    public int getResultType() {
        return resultType;
    }
}
