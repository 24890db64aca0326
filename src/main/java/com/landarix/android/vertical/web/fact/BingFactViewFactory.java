/*
 * Builds the single-row view for a web search's direct-answer fact. hasValidDirectResponse checks
 * that the search holds at least one fact value and one attribution. inflateFactRow then shows the
 * first value's description with the first attribution's provider name, and tapping the row opens
 * that attribution's see-more address through WebUtils.launchBingUri. The two private getters read
 * element 0 with no checks, so inflateFactRow needs hasValidDirectResponse to have returned true
 * for the same model.
 */
package com.landarix.android.vertical.web.fact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.web.util.WebUtils;
import com.landarix.core.model.web.BingFactAttribution;
import com.landarix.core.model.web.BingFactValue;
import com.landarix.core.model.web.WebSearch;
import com.miderio.android.utils.view.ViewUtil;

public class BingFactViewFactory {

    /**
     * Inflates with attachToRoot false, so parent only supplies the context and layout params and
     * the caller decides where the row is added.
     */
    public static View inflateFactRow(ViewGroup parent, WebSearch webSearchModel){
        final CharSequence description = getDirectResponse(webSearchModel);
        final BingFactAttribution bingFactAttribution = getBingFactAttribution(webSearchModel);

        View tv = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.v_web_item_fact, parent, false);

        ViewUtil.setTextViewText(tv, R.id.tv_description, description );
        ViewUtil.setTextViewText(tv, R.id.tv_attribution, bingFactAttribution.getProviderDisplayName());

        // The listener holds the attribution object fetched at inflate time, not the model, so
        // each tap opens that attribution's see-more URL.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.launchBingUri(view.getContext(), bingFactAttribution.getSeeMoreUrl());
            }
        });

       return tv;
    }

    /**
     * Returns false at the first missing level: a null search, response or facts, or a null or
     * empty value or attribution list. Both lists must be non-empty because the row reads index 0
     * of each.
     */
    public static boolean hasValidDirectResponse(WebSearch webSearch) {

        if (webSearch == null) {
            return false;
        }
        if (webSearch.getBingResponse() == null) {
            return false;
        }
        if (webSearch.getBingResponse().getFacts() == null) {
            return false;
        }
        if (webSearch.getBingResponse().getFacts().getValue() == null ||
                webSearch.getBingResponse().getFacts().getValue().size() <= 0) {
            return false;
        }

        if (webSearch.getBingResponse().getFacts().getAttributions() == null
                || webSearch.getBingResponse().getFacts().getAttributions().size() <= 0){
            return false;
        }

        return true;
    }

    private static CharSequence getDirectResponse(WebSearch webSearchModel) {
        BingFactValue directResponse = webSearchModel.getBingResponse().getFacts().getValue().get(0);
        return directResponse.getDescription();

    }

    private static BingFactAttribution getBingFactAttribution(WebSearch webSearchModel){
        return webSearchModel.getBingResponse().getFacts().getAttributions().get(0);
    }

}
