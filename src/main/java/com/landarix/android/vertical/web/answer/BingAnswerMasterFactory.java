/*
 * Maps each answer type string to one view factory, all added in the constructor, and turns an
 * answer into a view in two steps. It first looks the factory up by the answer's type, then lets
 * that factory pull a typed data list from the answer. When the list has items, the factory builds
 * the view from it and the answer's web search URL.
 */
package com.landarix.android.vertical.web.answer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.core.model.web.BingAnswerResponse;
import com.landarix.core.model.web.BingUri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the view factory for a Bing answer by the answer's type and builds its view. Answer types
 * without a registered factory, and answers with no data, give null.
 */
public class BingAnswerMasterFactory {

    /** Builds the view of one kind of Bing answer, named by {@link #getType()}. */
    public interface BingAnswerViewFactory<T> {
        /**
         * This is the map key at registration, so it must match the answer's getType() exactly,
         * case included, or the factory is never found.
         */
        String getType();

        List<T> getDataListFromBaseResult(BingAnswerResponse baseResponse);

        View createView(Context ctx, ViewGroup parent, BingUri refUri, List<T> dataList, boolean isTranscript);
    }

    private final Map<String, BingAnswerViewFactory<?>> factories = new HashMap<>();

    public BingAnswerMasterFactory() {
        register(new BingImagesAnswerViewFactory());
    }

    private void register(BingAnswerViewFactory<?> factory) {
        // A later factory with the same type replaces the earlier one.
        factories.put(factory.getType(), factory);
    }

    /**
     * The view of the answer, or null for an unhandled type or an empty answer. When the answer is
     * the only one in its set it is shown in full (the factory's transcript form).
     */
    public View createViewForAnswer(ViewGroup parent, BingAnswerResponse answerResponse, boolean onlyResponseInSet) {
        if (answerResponse == null || answerResponse.getType() == null) {
            return null;
        }
        BingAnswerViewFactory<?> factory = factories.get(answerResponse.getType());
        if (factory == null) {
            return null;
        }
        return createView(factory, parent, answerResponse, onlyResponseInSet);
    }

    /**
     * The type parameter ties the list taken from the factory to the list handed back to it, which
     * calling through the wildcard type alone would not allow.
     */
    private static <T> View createView(BingAnswerViewFactory<T> factory, ViewGroup parent,
                                       BingAnswerResponse answerResponse, boolean onlyResponseInSet) {
        List<T> dataList = factory.getDataListFromBaseResult(answerResponse);
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        return factory.createView(parent.getContext(), parent, answerResponse.getWebSearchUrl(), dataList, onlyResponseInSet);
    }
}
