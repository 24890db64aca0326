/*
 * Fallback case for discarding an email that always builds a new discarded-email card.
 */
package com.landarix.android.vertical.email.dynamicresponse.result;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.FallbackResult;
import com.landarix.android.vertical.email.DiscardedEmailCard;
import com.landarix.core.ParseException;

public class DiscardEmailFallbackResult extends FallbackResult {
    public DiscardEmailFallbackResult() {
        super();
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface args) throws ParseException {
        // Ignores the command result entirely, because the discarded card needs no data.
        return DiscardedEmailCard.newInstance();
    }
}
