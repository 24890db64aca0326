package com.landarix.android.vertical.sms.dynamicresponse.result;

import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.FallbackResult;
import com.landarix.android.vertical.sms.DiscardedSmsCard;
import com.landarix.android.voicesdk.json.ParseException;
import com.landarix.android.voicesdk.model.CommandResult;

/**
 * Fallback case whose card ignores the search result and takes no arguments.
 */
public class DiscardSmsFallbackResult extends FallbackResult {
    @Override
    public VerticalPage createCardFragment(CommandResult searchResult) throws ParseException {
        return DiscardedSmsCard.newInstance();
    }
}
