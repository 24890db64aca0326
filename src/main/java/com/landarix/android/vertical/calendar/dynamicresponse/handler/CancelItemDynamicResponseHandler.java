/*
 * Supplies the response cases for a cancel-item command: one success case that reads the command's
 * native data as a CancelItem model and wraps it in a cancel-item card.
 */
package com.landarix.android.vertical.calendar.dynamicresponse.handler;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.calendar.CancelItemCard;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionSucceededResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.calendar.CancelItem;

import java.util.ArrayList;
import java.util.List;

public class CancelItemDynamicResponseHandler implements DynamicResponseHandler {

    /**
     * Filled once when the class loads and shared by every instance. getDynamicResponseCases hands
     * out this same list, so a change made by one caller is seen by all.
     */
    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {

        dynamicResponseResults.add(new ClientActionSucceededResult() {
            @Override
            public VerticalPage createCardFragment(CommandResultBundleInterface commandBundleResult) throws ParseException {
                // A ParseException from reading the native data propagates to the caller, and no
                // card is produced.
                CancelItem data = HoundMapper.get().read(commandBundleResult.getCommandResult().getNativeData(),
                        CancelItem.class);
                return CancelItemCard.newInstance(data);
            }
        });
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }

}
