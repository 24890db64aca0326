/*
 * Specializes OneTimeInterceder to UUID keys; ShNowConvoResponse adds search-result UUIDs to it.
 */
package com.landarix.android.domain.soundhoundnow.interceder;

import com.landarix.android.two.resolver.appnative.OneTimeInterceder;

import java.util.UUID;

public class ShNowInterceder extends OneTimeInterceder<UUID> {
}
