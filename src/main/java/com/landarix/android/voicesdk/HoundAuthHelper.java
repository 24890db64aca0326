package com.landarix.android.voicesdk;

/**
 * The authentication headers of a voice SDK request; made as the search SDK makes them.
 */
class HoundAuthHelper extends com.landarix.android.sdk.util.HoundAuthHelper {
}
