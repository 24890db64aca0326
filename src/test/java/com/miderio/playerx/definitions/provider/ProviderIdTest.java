package com.miderio.playerx.definitions.provider;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The PLS and Shoutcast radio providers each parse from their own log name. */
public class ProviderIdTest {

    @Test
    public void parsesEachRadioStreamByItsOwnLogName() {
        assertEquals(ProviderId.IHeartRadio_PLS, ProviderId.Companion.parse("iheartradio_pls"));
        assertEquals(ProviderId.IHeartRadio_Shoutcast, ProviderId.Companion.parse("iheartradio_shoutcast"));
    }
}
