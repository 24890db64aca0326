/*
 * Adapts weather nuggets for the conversation view. The spec's sub-nugget kind string is resolved
 * through WeatherNuggetKind, and that kind picks the view types placed in a ConvoResponse, each
 * paired with an identity built from the spec. Unrecognised kinds get no native support and null
 * responses. The expanded form also needs the kind to declare an expanded view type, and it always
 * appends an attribution item.
 */
package com.landarix.android.two.resolver.appnative.weather;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

import java.util.Date;

public class WeatherInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        WeatherNuggetKind nuggetKind = WeatherNuggetKind.findNuggetKind(spec.getSubNuggetKind());
        return nuggetKind != WeatherNuggetKind.NotFound;
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.Weather;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec,
                                                   SearchItemKind searchItemKind) {
        WeatherNuggetKind nuggetKind = WeatherNuggetKind.findNuggetKind(spec.getSubNuggetKind());
        if (nuggetKind == WeatherNuggetKind.NotFound) {
            return null;
        }

        // The identity takes the search result UUID and nugget position from the spec but reuses
        // the timestamp of the spec's existing identity; binders later use it to look up the
        // cached model.
        Date timestamp = spec.getIdentity().timestamp;
        NuggetIdentity identity = new NuggetIdentity(spec.getSearchResultUuid(),
                spec.getInfoNuggetPos(), timestamp);

        return new ConvoResponse.Builder(1)
                .add(nuggetKind.getCondensedViewHolderType(), identity)
                .build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        WeatherNuggetKind nuggetKind = WeatherNuggetKind.findNuggetKind(spec.getSubNuggetKind());
        // Hourly forecast and history kinds declare no expanded view type, so they also return
        // null here.
        if (nuggetKind == WeatherNuggetKind.NotFound
                || nuggetKind.getExpandedViewHolderType() == null) {
            return null;
        }

        Date timestamp = spec.getIdentity().timestamp;
        NuggetIdentity identity = new NuggetIdentity(spec.getSearchResultUuid(),
                spec.getInfoNuggetPos(), timestamp);

        return new ConvoResponse.Builder(2)
                .add(nuggetKind.getExpandedViewHolderType(), identity)
                .add(ConvoView.Type.ATTRIBUTION_NUGGET_VH, identity)
                .build();
    }
}
