/*
 * Provides the single success case for a display-item command. It converts the command's native
 * data into a DisplayItem and presents it in a display-item card.
 */
package com.landarix.android.vertical.calendar.dynamicresponse.handler;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.calendar.DisplayItemCard;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionSucceededResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.calendar.DisplayItem;

import java.util.ArrayList;
import java.util.List;

public class DisplayItemDynamicResponseHandler implements DynamicResponseHandler {

    /**
     * Static and populated once at class initialization. Every handler instance returns this same
     * list object rather than a copy.
     */
    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        dynamicResponseResults.add(new ClientActionSucceededResult() {
            @Override
            public VerticalPage createCardFragment(CommandResultBundleInterface commandBundleResult) throws ParseException {
                // If the native data cannot be mapped to DisplayItem, the ParseException escapes
                // and no card is built.
                DisplayItem data = HoundMapper.get().read(commandBundleResult.getCommandResult().getNativeData(),
                        DisplayItem.class);
                return DisplayItemCard.newInstance(data);
            }
        });
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }

}
