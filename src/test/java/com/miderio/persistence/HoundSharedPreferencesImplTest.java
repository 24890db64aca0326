/*
 * Stores a one-item set under a key, then removes the key. It checks that the entries the set was
 * stored under, key_size and key_0, are removed too.
 */
package com.miderio.persistence;

import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HoundSharedPreferencesImplTest {

    @Test
    public void removingASetRemovesItsSizeAndItems() {
        HoundSharedPreferencesImpl prefs = new HoundSharedPreferencesImpl(RuntimeEnvironment.getApplication(), new Gson(), "test");
        prefs.put("values", Collections.singleton("a"));
        prefs.remove("values");
        assertFalse(prefs.contains("values_size"));
        assertFalse(prefs.contains("values_0"));
    }
}
