/*
 * Supplies the superclass with the calendar command kind "CalendarCommand", the key
 * "CalendarCommandKind" for reading a sub-command kind, and a static map of handlers keyed by each
 * sub-command's JSON value. handleConversationTransaction answers unsupported sub-commands with a
 * placeholder response before any superclass handling runs.
 */
package com.landarix.android.vertical.calendar;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.fragment.BasicVerticalPage;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.calendar.dynamicresponse.handler.CancelItemDynamicResponseHandler;
import com.landarix.android.vertical.calendar.dynamicresponse.handler.CreateItemDynamicResponseHandler;
import com.landarix.android.vertical.calendar.dynamicresponse.handler.DisplayItemDynamicResponseHandler;
import com.landarix.android.vertical.calendar.dynamicresponse.handler.ModifyItemDynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseVerticalFactory;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.calendar.CancelItem;
import com.landarix.core.model.calendar.CreateItem;
import com.landarix.core.model.calendar.DisplayItem;
import com.landarix.core.model.calendar.ModifyItem;

import java.util.HashMap;
import java.util.Map;

public class CalendarVerticalFactory extends DynamicResponseVerticalFactory {

    /**
     * Ties each calendar sub-command to the exact string that names it in a command result; parse
     * and the handler map both key on these strings.
     */
    enum CalendarCommandKind {
        CREATE_ITEM("CreateItem"),
        DISPLAY_ITEM("DisplayItem"),
        CANCEL_ITEM("CancelItem"),
        MODIFY_ITEM("ModifyItem"),;

        private final String jsonValue;

        CalendarCommandKind(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public String getJsonValue() {
            return jsonValue;
        }

        /**
         * Scans the values in declaration order and returns the first kind whose JSON value equals
         * the input exactly and case-sensitively, so "CancelItem" gives CANCEL_ITEM while
         * "cancelItem" gives null.
         */
        public static CalendarCommandKind parse(String kindValue){
            for (CalendarCommandKind kind : CalendarCommandKind.values()) {
                if(kind.jsonValue.equals(kindValue)){
                    return kind;
                }
            }
            // Reached for unknown input and for null, since equals on a non-null JSON value
            // returns false for null.
            return null;
        }

        /**
         * Returns the key under which the sub-command kind is read, which differs from the
         * factory's own command kind "CalendarCommand".
         */
        public static String getCommandKind() {
            return "CalendarCommandKind";
        }
    }

    static final String commandKind = "CalendarCommand";

    /**
     * Lists the three non-create kinds in singular and plural form, with the plural made by
     * appending "s", so "DisplayItem" and "DisplayItems" both match; CreateItem is not listed.
     */
    private static final String[] NOT_SUPPORTED = new String[]{
            CalendarCommandKind.MODIFY_ITEM.jsonValue,
            CalendarCommandKind.CANCEL_ITEM.jsonValue,
            CalendarCommandKind.DISPLAY_ITEM.jsonValue,
            CalendarCommandKind.MODIFY_ITEM.jsonValue + "s",
            CalendarCommandKind.CANCEL_ITEM.jsonValue + "s",
            CalendarCommandKind.DISPLAY_ITEM.jsonValue + "s"
    };
    /**
     * Shared by every factory instance and filled once during class initialization;
     * getDynamicResponseHandlers returns this same map.
     */
    private static final Map<String, DynamicResponseHandler> dynamicResponseHandlers = new HashMap<>();

    static {
        dynamicResponseHandlers.put(CalendarCommandKind.CREATE_ITEM.jsonValue, new CreateItemDynamicResponseHandler());
        dynamicResponseHandlers.put(CalendarCommandKind.DISPLAY_ITEM.jsonValue, new DisplayItemDynamicResponseHandler());
        dynamicResponseHandlers.put(CalendarCommandKind.CANCEL_ITEM.jsonValue, new CancelItemDynamicResponseHandler());
        dynamicResponseHandlers.put(CalendarCommandKind.MODIFY_ITEM.jsonValue, new ModifyItemDynamicResponseHandler());
    }

    @Override
    public void initializeAsync() {
        // The superclass setup runs first, then the mapper readers for the four calendar model
        // classes are warmed.
        super.initializeAsync();
        HoundMapper.get().readerWarmUp(CreateItem.class);
        HoundMapper.get().readerWarmUp(CancelItem.class);
        HoundMapper.get().readerWarmUp(ModifyItem.class);
        HoundMapper.get().readerWarmUp(DisplayItem.class);
    }

    @Override
    public String getCommandKind() {
        return CalendarVerticalFactory.commandKind;
    }

    @Override
    public String getSubCommandKindKey() {
        return CalendarCommandKind.getCommandKind();
    }

    @Override
    public Map<String, DynamicResponseHandler> getDynamicResponseHandlers() {
        return dynamicResponseHandlers;
    }

    @Override
    public void handleConversationTransaction(final ConversationTransaction ct,
                                              final CommandResultBundleInterface searchResult,
                                              final SearchOptions searchOptions) throws VerticalException {

        String subCommandKind = getSubCommandKind(searchResult.getCommandResult());

        // Unsupported sub commands get a placeholder "not yet supported" response
        for (String notSupported : NOT_SUPPORTED) {
            // Comparing from the list side means a null sub-command kind matches nothing and falls
            // through to the superclass.
            if (notSupported.equals(subCommandKind)) {
                // The transaction is filled from the search result before the responses and card
                // are set, so the placeholder values set afterward are the ones that remain.
                VerticalUtils.populateConversationTransaction(ct, searchResult);
                String text = getContext().getString(R.string.feature_is_not_yet_supported);
                ct.setWrittenResponse(text);
                ct.setSpokenResponse(text);
                ct.setCard(BasicVerticalPage.newInstance(searchResult.getCommandResult()));
                // Returning here skips the superclass handling entirely for an unsupported
                // sub-command.
                return;
            }
        }

        // Reached for any sub-command not in the list, such as "CreateItem".
        super.handleConversationTransaction(ct, searchResult, searchOptions);
    }

}
