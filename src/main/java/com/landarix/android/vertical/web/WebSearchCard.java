/*
 * Builds the result page for a web search. newInstance maps the JSON node to a WebSearch, stores
 * it parcelled in the fragment arguments, and then reorders its answer list for display. The
 * spelling answer moves first. A leading ads entry keeps only its first ad, and any remaining ads
 * become a second ads entry two slots later. Empty related-searches entries are dropped, and the
 * first remaining one moves to the end. onCreate unwraps the argument into webSearch, which the
 * adapter and the attribution getters read.
 */
package com.landarix.android.vertical.web;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.web.fact.BingFactViewFactory;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.web.BingAd;
import com.landarix.core.model.web.BingAnswerResponse;
import com.landarix.core.model.web.BingResponse;
import com.landarix.core.model.web.WebSearch;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class WebSearchCard extends ResponseVerticalRvPage {

    private static final String EXTRA_DATA = "data";

    private WebSearch webSearch;

    public static WebSearchCard newInstance(JsonNode jNode) throws ParseException {
        WebSearchCard searchCard = new WebSearchCard();
        searchCard.setArguments(new Bundle());

        // The mapper throws ParseException on malformed input, which propagates to the caller.
        WebSearch webSearch = HoundMapper.get().read(jNode, WebSearch.class);
        searchCard.getArguments().putParcelable(EXTRA_DATA, HoundParcels.wrap(webSearch));

        // A search without a Bing response is rejected here, before any reordering.
        if (webSearch.getBingResponse() == null) {
            throw new ParseException("No bing response found");
        }

        // put <Spelling/SpellResponse> at the front - so it can be displayed first
        BingResponse bingResponse = webSearch.getBingResponse();
        BingAnswerResponse spellResponse = null;
        // Only the first spelling answer is found and moved.
        for (BingAnswerResponse response : bingResponse.getAnswerResponses()) {
            if ("Spelling/SpellResponse".equals(response.getType())) {
                spellResponse = response;
                break;
            }
        }
        boolean spellResponseFound = spellResponse != null;
        if (spellResponseFound) {
            bingResponse.getAnswerResponses().remove(spellResponse);
            bingResponse.getAnswerResponses().add(0, spellResponse);
        }

        // Ads are handled only when they sit right after the spelling answer (or first when there
        // is none) and at least one more entry follows them. For example, [Spell, Ads(3 ads), Web,
        // News] has an offset of 1 and size 4 > 2, and becomes [Spell, Ads(1 ad), Web, Ads(2 ads),
        // News].
        int insertOffset = spellResponseFound ? 1 : 0;
        // extract BingAd from <Ads/AdsResponse>
        if (bingResponse.getAnswerResponses().size() > insertOffset + 1
                && "Ads/AdsResponse".equals(bingResponse.getAnswerResponses().get(insertOffset).getType())) {
            BingAnswerResponse active = bingResponse.getAnswerResponses().get(insertOffset);
            if (active.getAds().size() > 0) {
                // keep the first ad in <Ads/AdsResponse>
                BingAd firstAd = active.getAds().get(0);
                // extra holds ads 1 to n, and the original entry is reduced to the single first
                // ad.
                List<BingAd> extra = active.getAds().subList(1, active.getAds().size());
                active.setAds(Arrays.asList(firstAd));

                // wrap the new extra ads list in an <Ads/AdsResponse>
                if (extra.size() > 0) {
                    // The split-off entry copies the type and answer id so it is treated as
                    // another ads answer. The size check above guarantees that index offset+2 is
                    // at most the list size, so the insert cannot go out of range.
                    BingAnswerResponse extraAdsResponse = new BingAnswerResponse();
                    extraAdsResponse.setType(active.getType());
                    extraAdsResponse.setAnswerId(active.getAnswerId());
                    extraAdsResponse.setAds(extra);

                    // place the extra ads two positions after the first ad
                    bingResponse.getAnswerResponses().add(insertOffset + 2, extraAdsResponse);
                }
            }
        }

        // Empty entries are removed first so that the move step picks a non-empty related-searches
        // entry.
        removeRelatedAnswerIfEmpty(bingResponse.getAnswerResponses());
        moveRelatedAnswerIfExists(bingResponse.getAnswerResponses());

        return searchCard;
    }

    private static void removeRelatedAnswerIfEmpty(List<BingAnswerResponse> answerResponses) {
        Iterator<BingAnswerResponse> iterator = answerResponses.iterator();
        while (iterator.hasNext()) {
            BingAnswerResponse next = iterator.next();
            if ("RelatedSearches/Response".equals(next.getType())) {
                if (next.getResults().isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    private static void moveRelatedAnswerIfExists(List<BingAnswerResponse> answerResponses) {
        BingAnswerResponse relatedEntriesResponse = null;
        for (BingAnswerResponse next : answerResponses) {
            if ("RelatedSearches/Response".equals(next.getType())) {
                relatedEntriesResponse = next;
                break;
            }
        }

        // The first related-searches entry is moved to the end only if it is not already last; any
        // later ones stay in place.
        if (relatedEntriesResponse != null
                && answerResponses.indexOf(relatedEntriesResponse) != answerResponses.size() - 1) {
            answerResponses.remove(relatedEntriesResponse);
            answerResponses.add(relatedEntriesResponse);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search is restored from the arguments rather than from a field, so a recreated
        // fragment gets it back.
        webSearch = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_DATA));
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle vsSavedState) {
        return new WebSearchRvAdapter(webSearch, getRvContentFurnishings(vsSavedState), vsSavedState);
    }

    @Override
    public String getWrittenResponse() {
        // When a direct answer exists, a fixed sentence replaces the default written response.
        if (BingFactViewFactory.hasValidDirectResponse(webSearch)) {
            return getString(R.string.v_web_here_are_your_results);
        }
        return super.getWrittenResponse();
    }

    @Override
    public boolean hasAttribution() {
        // Attribution is shown when the search or its attribution is missing, or when the
        // attribution requires inline display.
        return webSearch == null || webSearch.getAttribution() == null
                || webSearch.getAttribution().isRequiredToIncludeInline();
    }

    @Override
    public String getAttributionLogoUrl() {
        if (webSearch.getAttribution() == null) {
            return null;
        }
        Attribution attribution = webSearch.getAttribution();

        // The gray logo is preferred over the regular one; null is returned when both are empty.
        if (!TextUtils.isEmpty(attribution.getGrayLogoUrl())) {
            return webSearch.getAttribution().getGrayLogoUrl();
        }
        if (!TextUtils.isEmpty(attribution.getLogoUrl())) {
            return webSearch.getAttribution().getLogoUrl();
        }
        return null;
    }

    @Override
    public String getAttributionLabel() {
        if (webSearch.getAttribution() == null) {
            return null;
        }
        return webSearch.getAttribution().getLogoLabel();
    }

    @Override
    public Drawable getAttributionDrawable() {
        // The bundled Bing logo is returned no matter what the search contains.
        return getResources().getDrawable(R.drawable.ic_bing_logo);
    }

    @Override
    public String getContentType() {
        return CommandKind.WebCommand.name();
    }

    @Override
    public String getSubContentType() {
        return WebVerticalFactory.WebSearchCommandKind.WEB_SEARCH_COMMAND.getJsonValue();
    }
}
