/*
 * Specializes OneTimeInterceder to UUID keys and adds no behaviour of its own.
 */
package com.landarix.android.domain.client.repeat;

import com.landarix.android.two.resolver.appnative.OneTimeInterceder;

import java.util.UUID;

public class ClientRepeatInterceder extends OneTimeInterceder<UUID> {

}
