/*
 * Provides the single success case for a modify-item command: the command's native data is mapped
 * to a ModifyItem and shown in a modify-item card.
 */
package com.landarix.android.vertical.calendar.dynamicresponse.handler;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.calendar.ModifyItemCard;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionSucceededResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.calendar.ModifyItem;

import java.util.ArrayList;
import java.util.List;

public class ModifyItemDynamicResponseHandler implements DynamicResponseHandler {

    /**
     * One list per class, filled in the static block below and shared by all instances. Callers
     * receive the list itself, so any change they make affects every later lookup.
     */
    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        dynamicResponseResults.add(new ClientActionSucceededResult() {
            @Override
            public VerticalPage createCardFragment(CommandResultBundleInterface commandBundleResult) throws ParseException {
                // The mapping throws ParseException on unreadable data, and createCardFragment
                // passes it on.
                ModifyItem data = HoundMapper.get().read(commandBundleResult.getCommandResult().getNativeData(),
                        ModifyItem.class);
                return ModifyItemCard.newInstance(data);
            }
        });
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }

}
