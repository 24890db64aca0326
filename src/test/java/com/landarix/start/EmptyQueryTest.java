/*
 * Opens a text-search deep link whose q parameter is present but empty, then checks by simple name
 * every activity started: only the deep-link router may appear.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** A text-search link without a query starts no search: the link's handler logs it and opens nothing. */
@RunWith(AppRunner.class)
public class EmptyQueryTest {

    @Test
    public void emptyQueryOpensNoSearchScreen() throws Exception {
        AppBoot boot = new AppBoot();
        boot.start(AppBoot.intentFor("hound://textsearch?q="), 3000);
        List<String> started = boot.activities().stream().map(a -> a.getClass().getSimpleName())
                .collect(Collectors.toList());
        // The list must hold exactly one name, so any search screen started would make it fail.
        assertEquals(Collections.singletonList("DeeplinkRouterActivity"), started);
    }
}
