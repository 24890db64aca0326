package com.landarix.android.sdk;

import com.landarix.android.sdk.util.Exposed;

/**
 * Listener for a text search that takes the parsed response.
 */
@Exposed
public interface TextSearchListener extends AsyncTextSearch.HoundResponseListener {
}
