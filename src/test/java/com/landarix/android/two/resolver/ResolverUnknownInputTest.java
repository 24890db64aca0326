package com.landarix.android.two.resolver;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Input the resolvers have no handler for is declined, not a crash. */
public class ResolverUnknownInputTest {

    @Test
    public void activityResultOfAnotherScreenIsNotAnAnnexersOne() {
        // HoundActivity asks for results with request code 9278.
        assertFalse(new ConvoAnnexerResolver(null).canHandleActivityResult(9278));
    }
}
