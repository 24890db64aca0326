/*
 * Turns one info nugget of a command result into a one-item HTML_NUGGET_VH conversation response
 * when that nugget holds an HtmlData model, and returns null otherwise. The condensed and expanded
 * forms are the same.
 */
package com.landarix.android.two.resolver.html;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.BaseResolver;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.core.model.sdk.html.HtmlData;

public class NuggetHtmlResolver extends BaseResolver<NuggetResolver.Spec> {
    private static final String LOG_TAG = "NuggetHtmlResolver";

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        HoundCommandResult terrierResult = spec.getTerrierResult();
        // The identity carries the nugget position that HtmlViewBinder uses at bind time to read
        // the same HtmlData model again. That is why the null check here and the later bind refer
        // to the same nugget.
        NuggetIdentity nuggetIdentity = new NuggetIdentity(spec.getSearchResultUuid(), spec.getInfoNuggetPos(), spec.getIdentity().timestamp);
        HtmlData htmlData = NuggetUtil.INSTANCE.getModel(terrierResult, nuggetIdentity.getNuggetPosition(), HtmlData.class);
        if (htmlData == null) {
            return null;
        }
        // The current-mode flag is taken from the renderer's snapshot at the moment the response
        // is built.
        boolean isCurrentlyInMode = ConvoRenderer.get().getConvoSnapshot().isCurrentlyInMode();
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.HTML_NUGGET_VH, nuggetIdentity, isCurrentlyInMode)
                .build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        return getCondensedConvoResponse(spec, searchItemKind);
    }
}
