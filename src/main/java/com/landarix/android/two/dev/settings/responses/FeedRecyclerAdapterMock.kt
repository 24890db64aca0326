/*
 * Test adapter that adds a null-tolerant way to insert a conversation response into the feed.
 */
package com.landarix.android.two.dev.settings.responses

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.ViewBinderResolver
import com.landarix.android.two.screen.feed.ui.FeedList
import com.landarix.android.two.screen.feed.ui.FeedRecyclerAdapter

class FeedRecyclerAdapterMock(convoDirector: ConvoDirector,
                              viewBinderResolver: ViewBinderResolver)
    : FeedRecyclerAdapter(convoDirector, viewBinderResolver) {

    fun insertConvoResponseItems(convoResponse: ConvoResponse?) : Boolean {
        return when (convoResponse) {
            // A null response returns false without touching the feed; otherwise the superclass
            // insert runs with the Historical kind and its result is returned.
            null -> false
            else -> insertConvoResponseItems(convoResponse, FeedList.InsertKind.Historical)
        }
    }

}
