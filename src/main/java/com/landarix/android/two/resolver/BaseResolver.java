/*
 * Base for resolvers that turn a spec into condensed and expanded conversation responses for a
 * given search item kind. The nested Spec pairs a search result with an identity. Spec uses that
 * identity to pick the matching command result out of the search result, and it can test the
 * identity's type.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;

import java.util.UUID;

public abstract class BaseResolver <T extends BaseResolver.Spec> {

    public abstract ConvoResponse getCondensedConvoResponse(T data, SearchItemKind kind);

    public abstract ConvoResponse getExpandedConvoResponse(T data, SearchItemKind kind);

    public static class Spec {

        private HoundifyResult searchResult;
        private Identity identity;

        protected Spec(HoundifyResult searchResult, Identity identity) {
            this.searchResult = searchResult;
            this.identity = identity;
        }

        public HoundifyResult getSearchResult() {
            return searchResult;
        }

        public UUID getSearchResultUuid() {
            return searchResult.uuid;
        }

        /**
         * The uuid of the search result; the same as getSearchResultUuid.
         */
        public UUID getHoundResultUuid() {
            return getSearchResultUuid();
        }

        public HoundCommandResult getTerrierResult() {
            if(searchResult == null) {
                return null;
            }
            // A null search result yields null; otherwise the identity selects which command
            // result inside the search result is returned.
            return searchResult.getResult(identity);
        }

        public <T extends Identity> boolean hasIdentityOfType(Class<T> tClass) {
            // True when the identity is an instance of tClass or of a subclass, e.g.
            // Identity.class matches any non-null identity, while a null identity always gives
            // false.
            return identity != null && tClass.isAssignableFrom(identity.getClass());
        }

        public Identity getIdentity() {
            return identity;
        }
    }
}
