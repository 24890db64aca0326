/*
 * Decides whether a DateAndTime nugget from a search result is drawn natively and, if so,
 * describes the condensed conversation view for it. The spec's sub-kind string is mapped onto the
 * private enum by exact constant name. Only the TimeInLocation sub-kind yields a view; any other
 * or unparsable value means no native support and a null response. No expanded response is
 * produced.
 */
package com.landarix.android.domain.datetime.convoresponse;

import android.util.Log;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class DateTimeConvoResponse implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    private static final String LOG_TAG = DateTimeConvoResponse.class.getSimpleName();

    /**
     * Each constant maps a sub-kind name to the view type its holder uses; constant names must
     * equal the incoming sub-kind strings exactly, since valueOf is case-sensitive.
     */
    private enum DateAndTimeNuggetKind implements ConvoView.TypeProvider {
        TimeInLocation(ConvoView.Type.TIME_AT_LOCATION_VH),;

        private ConvoView.Type viewHolderId;

        DateAndTimeNuggetKind(ConvoView.Type viewHolderId) {
            this.viewHolderId = viewHolderId;
        }

        @Override
        public ConvoView.Type getViewHolderType() {
            return viewHolderId;
        }
    }

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        // The kind check ignores case but the sub-kind lookup does not: "dateandtime" with
        // sub-kind "TimeInLocation" is supported, whereas sub-kind "timeinlocation" is not.
        boolean isVerifiedKind = "DateAndTime".equalsIgnoreCase(spec.getNuggetKind());
        if (isVerifiedKind) {
            return getDateAndTimeNuggetKind(spec.getSubNuggetKind()) == DateAndTimeNuggetKind.TimeInLocation;
        }

        return false;
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.DateAndTime;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind kind) {
        ConvoResponse result = null;
        DateAndTimeNuggetKind dateAndTimeNuggetKind = getDateAndTimeNuggetKind(spec.getSubNuggetKind());

        // An unknown or null sub-kind has already been logged by the lookup and gives a null
        // response.
        if (dateAndTimeNuggetKind == null) {
            return result;
        }

        switch (dateAndTimeNuggetKind) {
            case TimeInLocation:
                // One view is built, at the spec's nugget position, so that nugget of the result
                // is shown.
                result = new ConvoResponse
                        .Builder(1)
                        .add(ConvoView.Type.TIME_AT_LOCATION_VH,
                                new NuggetIdentity(spec.getSearchResultUuid(), spec.getInfoNuggetPos(), spec.getIdentity().timestamp))
                        .build();
                break;
        }

        return result;
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind kind) {
        return null;
    }

    private DateAndTimeNuggetKind getDateAndTimeNuggetKind(String stringValue) {
        DateAndTimeNuggetKind dateAndTimeNuggetKind = null;

        // valueOf throws IllegalArgumentException for a name with no constant and
        // NullPointerException for null, so both are caught, logged and turned into a null result.
        try {
            dateAndTimeNuggetKind = DateAndTimeNuggetKind.valueOf(stringValue);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "DateAndTimeNuggetKind unable to parse value: " + stringValue);
        }

        return dateAndTimeNuggetKind;
    }
}
