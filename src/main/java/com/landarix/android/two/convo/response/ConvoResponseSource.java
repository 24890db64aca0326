package com.landarix.android.two.convo.response;

import com.landarix.android.two.resolver.BaseResolver;
import com.landarix.android.two.resolver.kind.SearchItemKind;

/**
 * ConvoSources take search result data and turn them
 * into condensed or expanded ConvoResponses.
 *
 * @param <T> Bundle spec type used as the input for the response
 */
public interface ConvoResponseSource<T extends BaseResolver.Spec, K> {

    /**
     * Whether this source can build a response for the given spec itself.
     */
    boolean hasNativeSupport(T bundleSpec);

    /**
     * prevKind is the kind of the preceding search item, so output can depend on what came before.
     */
    ConvoResponse getCondensedConvoResponse(T bundleSpec,
            SearchItemKind prevKind);

    ConvoResponse getExpandedConvoResponse(T bundleSpec,
            SearchItemKind prevKind);

    /**
     * K is the key identifying this source; the interface places no bound on it.
     */
    K getKind();

}
