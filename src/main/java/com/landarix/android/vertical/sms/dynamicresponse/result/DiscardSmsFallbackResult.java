/*
 * Produces the discarded-SMS card as a fallback case, keeping the command kind it was built with
 * and passing it to the card factory.
 */
package com.landarix.android.vertical.sms.dynamicresponse.result;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.FallbackResult;
import com.landarix.android.vertical.sms.DiscardedSmsCard;
import com.landarix.core.ParseException;

/**
 * Fallback case whose card ignores the search result and takes only the packed command kind.
 */
public class DiscardSmsFallbackResult extends FallbackResult {
    private final PackedCommandKind packedCommandKind;

    public DiscardSmsFallbackResult(PackedCommandKind packedCommandKind) {
        this.packedCommandKind = packedCommandKind;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface searchResult) throws ParseException {
        // The searchResult argument is not read, so the card is the same for any result; only the
        // stored kind changes it.
        return DiscardedSmsCard.newInstance(packedCommandKind);
    }
}
