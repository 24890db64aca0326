/*
 * Builds an information command result with a Weather nugget at index 0 and a Translate nugget at
 * index 1, plus an identity whose query response is rooted at nugget 1. The shared QueryResponse
 * resolver is then asked for an assessed response. A non-null answer shows that the resolver used
 * the nugget the identity names, not the first one in the list.
 */
package com.landarix.android.two.resolver.domainresolver;

import static org.junit.Assert.assertNotNull;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.identity.QueryResponseIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.start.AppRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A response rooted at a nugget is assessed by that nugget's domain. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class DomainDynamicResponseResolverTest {

    @Test
    public void translateNuggetAfterAnotherNugget() {
        HoundCommandResult result = new HoundCommandResult();
        result.setCommandKind("InformationCommand");
        // All four response texts are filled with the same value, so the outcome does not depend
        // on which one the assessor reads.
        result.setSpokenResponse("Hola.");
        result.setSpokenResponseLong("Hola.");
        result.setWrittenResponse("Hola.");
        result.setWrittenResponseLong("Hola.");
        result.setExtraField("InformationNuggets", Arrays.asList(
                Collections.singletonMap("NuggetKind", "Weather"),
                Collections.singletonMap("NuggetKind", "Translate")));
        // Two fresh UUIDs: one for the query response and one inside the nugget identity, which
        // points at index 1.
        QueryResponseIdentity identity =
                QueryResponseIdentity.make(UUID.randomUUID(), NuggetIdentity.make(UUID.randomUUID(), 1));
        // Weather has no assessor of its own, so nugget 0 would give no response; Translate's gives one.
        assertNotNull(DomainDynamicResponseResolver.QueryResponse.INSTANCE.getAssessedResponse(identity, result));
    }
}
