/*
 * Declares two contracts for response sources. The first is a check, for each spec, of whether the
 * top-level query response is suppressed. The second, in the nested Assessor, is an integer code
 * and a lookup that maps a result identity to the dynamic response chosen for it. The two are
 * separate, so a source may implement either one or both.
 */
package com.landarix.android.two.convo.response;

import com.landarix.android.two.resolver.BaseResolver;
import com.landarix.core.model.sdk.DynamicResponse;

/**
 * A source the response resolution queue consults, per command or nugget kind, before it queues
 * the top-level query response for a result.
 *
 * @param <T> Bundle spec type describing the command or nugget
 */
public interface QueryResponseSource<T extends BaseResolver.Spec> {

    /**
     * True when the source renders the result itself, so the queue leaves out the top-level
     * query response for it.
     */
    boolean isSuppressTopLevel(T spec);

    /**
     * Sources that also pick the dynamic response spoken for a result. The queue stamps each
     * query response identity with the assessor's code; sources that are not assessors get 0.
     *
     * @param <I> identity type of the result being assessed
     */
    interface Assessor<I> {

        int supplyAssessorCode();

        /**
         * Returns the dynamic response chosen for the result with this identity.
         */
        DynamicResponse getAssessedResponse(I identity);
    }
}
