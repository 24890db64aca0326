/*
 * Decides whether a DateAndTime nugget from a search result can be shown natively, and builds the
 * condensed conversation response for it. The sub-kind string from the spec is parsed into a
 * private enum whose only constant is TimeInLocation. A null or unparseable name makes both the
 * support check and the response builder fail. The condensed response holds one item of the
 * time-at-location view type, keyed by a nugget identity; no expanded response is produced.
 */
package com.landarix.android.two.resolver.appnative.datetime;

import android.util.Log;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class DateAndTimeInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    private static final String LOG_TAG = DateAndTimeInfo.class.getSimpleName();

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        // The kind name is compared ignoring case, but the sub-kind must match the enum constant
        // exactly because valueOf is case-sensitive; for example, "dateandtime" with
        // "TimeInLocation" passes, but "timeinlocation" does not.
        if (! "DateAndTime".equalsIgnoreCase(spec.getNuggetKind())) {
            return false;
        }

        DateAndTimeNuggetKind kind = getDateAndTimeNuggetKind(spec.getSubNuggetKind());
        return kind == DateAndTimeNuggetKind.TimeInLocation;
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.DateAndTime;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        DateAndTimeNuggetKind nuggetKind = getDateAndTimeNuggetKind(spec.getSubNuggetKind());

        // Unknown sub-kinds return null, so no native response is built.
        if (nuggetKind == null) {
            return null;
        }

        switch (nuggetKind) {
            case TimeInLocation:
                // The view uses the spec's nugget of the search result, keeping the original
                // timestamp.
                NuggetIdentity identity = new NuggetIdentity(spec.getSearchResultUuid(), spec.getInfoNuggetPos(), spec.getIdentity().getTimestamp());
                return new ConvoResponse.Builder(1)
                        .add(ConvoView.Type.TIME_AT_LOCATION_VH, identity)
                        .build();

            default:
                return null;
        }
    }

    private DateAndTimeNuggetKind getDateAndTimeNuggetKind(String nuggetKindName) {
        DateAndTimeNuggetKind nuggetKind;

        try {
            nuggetKind = DateAndTimeNuggetKind.valueOf(nuggetKindName);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "DateAndTimeNuggetKind unable to parse value: " + nuggetKindName);
            return null;
        }
        return nuggetKind;
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        return null;
    }

    /**
     * Each constant carries the view holder type used to render it.
     */
    private enum DateAndTimeNuggetKind implements ConvoView.TypeProvider {
        TimeInLocation (ConvoView.Type.TIME_AT_LOCATION_VH);

        private ConvoView.Type viewHolderId;

        private DateAndTimeNuggetKind(ConvoView.Type viewHolderId) {
            this.viewHolderId = viewHolderId;
        }

        @Override
        public ConvoView.Type getViewHolderType() {
            return viewHolderId;
        }

    }

}
