/*
 * Holds the extra-field keys that HoundDynResponse lifts into typed fields: the three audio keys,
 * "AutoListen" and "UserVisibleMode". An instance initializer fills the set.
 */
package com.landarix.core.two.command;

import java.util.HashSet;

public final class HoundDynResponse$1 extends HashSet {

    {

        add(HoundDynResponse.EXTRA_FIELD_KEY_RESPONSE_AUDIO_URL);

        add(HoundDynResponse.EXTRA_FIELD_KEY_RESPONSE_AUDIO_BYTES);

        add(HoundDynResponse.EXTRA_FIELD_KEY_RESPONSE_AUDIO_ENCODING);

        add("AutoListen");

        add("UserVisibleMode");

    }
}
