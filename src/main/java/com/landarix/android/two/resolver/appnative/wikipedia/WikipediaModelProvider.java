/*
 * Static helpers that turn a command's raw Houndify result into a parsed Wikipedia response or a
 * single model from it. Parsing goes through HoundifyMapper's readCached, keyed by the raw result
 * and the command identity. The domain and both binders all read through this one path.
 */
package com.landarix.android.two.resolver.appnative.wikipedia;

import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.two.wikipedia.WikipediaModel;
import com.landarix.core.two.wikipedia.WikipediaResponse;

public class WikipediaModelProvider {
    static WikipediaResponse getWikipediaResponse(CommandIdentity identity, HoundifyResult houndifyResult) {
        // Takes this command's raw result out of the whole search result; a command with no result
        // returns null before any parsing.
        HoundCommandResult rawResult = houndifyResult.getResult(identity);

        if (rawResult == null) {
            return null;
        }

        return getWikipediaResponse(identity, rawResult);
    }

    static WikipediaResponse getWikipediaResponse(CommandIdentity identity, HoundCommandResult rawResult) {
        return HoundifyMapper.get().readCached(rawResult, identity, WikipediaResponse.class);
    }

    static WikipediaModel getWikipediaModel(CommandIdentity identity, HoundCommandResult rawResult, int itemIndex) {
        WikipediaResponse wikipediaResponse = getWikipediaResponse(identity, rawResult);

        // Returns null for an unreadable response, a missing list or an index past the end; with
        // two models, index 2 returns null.
        if (wikipediaResponse == null
                || wikipediaResponse.getWikipediaModels() == null
                || wikipediaResponse.getWikipediaModels().size() <= itemIndex) {
            return null;
        }

        return wikipediaResponse.getWikipediaModels().get(itemIndex);
    }
}
