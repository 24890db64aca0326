/*
 * Supplies the response cases for a create-item command. Two cases are registered in order. The
 * first applies when no calendar preference is set and shows the missing-default-calendar card.
 * The second is a success case that reads the native data as a CreateItem and shows a create-item
 * card.
 */
package com.landarix.android.vertical.calendar.dynamicresponse.handler;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.calendar.CreateItemCard;
import com.landarix.android.vertical.calendar.dynamicresponse.cases.CalendarPreferenceIsNotSetResult;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionSucceededResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.calendar.CreateItem;

import java.util.ArrayList;
import java.util.List;

public class CreateItemDynamicResponseHandler implements DynamicResponseHandler {

    /**
     * Built once at class load and returned directly, so all instances share it and callers see
     * the cases in the order they are added below.
     */
    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        dynamicResponseResults.add(new CalendarPreferenceIsNotSetResult());
        dynamicResponseResults.add(new ClientActionSucceededResult() {
            @Override
            public VerticalPage createCardFragment(CommandResultBundleInterface commandBundleResult) throws ParseException {
                // If the native data cannot be read as a CreateItem, a ParseException is thrown
                // and no card is built.
                CreateItem data = HoundMapper.get().read(commandBundleResult.getCommandResult().getNativeData(),
                        CreateItem.class);
                return CreateItemCard.newInstance(data);
            }
        });
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }

}
