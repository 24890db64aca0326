/*
 * Checks that replaceUsSpellings swaps US spellings for Canadian ones while keeping each word's
 * capitals and the punctuation around it.
 */
package com.landarix.android.two.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CanEngSpellingUtilTest {

    @Test
    public void replacesUsSpellingsKeepingCaseAndPunctuation() {
        assertEquals("The colour... of the Centre, analysed!",
                CanEngSpellingUtil.INSTANCE.replaceUsSpellings("The color... of the Center, analyzed!"));
        // Whitespace-only input comes back unchanged.
        assertEquals("   ", CanEngSpellingUtil.INSTANCE.replaceUsSpellings("   "));
    }
}
