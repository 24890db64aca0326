/*
 * Vertical factory for alarm commands that sends each command result either to a no-content card
 * or to a dynamic response handler for its sub-command. initialize fills a static map from
 * sub-command JSON values to handler instances, and getDynamicResponseHandlers exposes it.
 * handleConversationTransaction reads the sub-command kind through the key AlarmCommandKind. The
 * not-understood and quit kinds are populated directly and get an AlarmEmptyNoCard, while every
 * other kind goes to the base handling. initializeAsync warms up the mapper's reader for AlarmSet.
 */
package com.landarix.android.vertical.alarm;

import android.app.Application;

import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.alarm.dynamicresponse.handler.AlarmDisplayHandler;
import com.landarix.android.vertical.alarm.dynamicresponse.handler.AlarmSetHandler;
import com.landarix.android.vertical.alarm.dynamicresponse.handler.AlarmStartHandler;
import com.landarix.android.vertical.alarm.dynamicresponse.handler.AlarmUnsetHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseVerticalFactory;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.alarm.AlarmSet;

import java.util.HashMap;
import java.util.Map;

public class AlarmVerticalFactory extends DynamicResponseVerticalFactory {

    /**
     * Links each alarm sub-command to its JSON value; parse looks for an exact, case-sensitive
     * match and returns null for an unknown or null value.
     */
    public enum AlarmCommandKind {
        ALARM_DISPLAY("AlarmDisplayCommand"),
        ALARM_SET("AlarmSetCommand"),
        ALARM_UNSET("AlarmUnsetCommand"),
        ALARM_START("AlarmStartCommand"),
        ALARM_NOT_UNDERSTOOD("AlarmNotUnderstoodCommand"),
        ALARM_QUIT("AlarmQuitCommand")
        ;

        private final String jsonValue;

        AlarmCommandKind(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public String getJsonValue() {
            return jsonValue;
        }

        public static AlarmCommandKind parse(String jsonVal) {
            for (AlarmCommandKind v : values()) {
                if (v.jsonValue.equals(jsonVal)) {
                    return v;
                }
            }
            return null;
        }

        /**
         * Returns the key name under which the sub-command kind is looked up, not a kind value;
         * getSubCommandKindKey and NoAlarmAppCard both use it.
         */
        public static String getCommandKind(){
            return "AlarmCommandKind";
        }
    }
    
    static final String COMMAND_KIND = "AlarmCommand";

    /**
     * Static, so every factory instance shares it; calling initialize again replaces the handlers
     * under the same four keys.
     */
    private static final Map<String, DynamicResponseHandler> dynamicResponseHandlers = new HashMap<>();

    /**
     * Kinds answered with the top-level response and an empty card instead of a handler; the
     * display, set, unset and start kinds are not listed and go to the handler map.
     */
    private static String[] USE_TOP_LEVEL_RESPONSE = {
            AlarmCommandKind.ALARM_NOT_UNDERSTOOD.getJsonValue(),
            AlarmCommandKind.ALARM_QUIT.getJsonValue()
    };

    @Override
    public void initialize(Application application, ComponentsConfig config) {
        super.initialize(application, config);

        dynamicResponseHandlers.put(AlarmCommandKind.ALARM_START.getJsonValue(), new AlarmStartHandler());
        dynamicResponseHandlers.put(AlarmCommandKind.ALARM_SET.getJsonValue(), new AlarmSetHandler());
        dynamicResponseHandlers.put(AlarmCommandKind.ALARM_UNSET.getJsonValue(), new AlarmUnsetHandler());
        dynamicResponseHandlers.put(AlarmCommandKind.ALARM_DISPLAY.getJsonValue(), new AlarmDisplayHandler());
    }
    
    @Override
    public void initializeAsync() {
        super.initializeAsync();
        HoundMapper.get().readerWarmUp(AlarmSet.class);
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }

    @Override
    public String getSubCommandKindKey() {
        return AlarmCommandKind.getCommandKind();
    }

    @Override
    public Map<String, DynamicResponseHandler> getDynamicResponseHandlers() {
        return dynamicResponseHandlers;
    }

    @Override
    public void handleConversationTransaction(
            ConversationTransaction conversationTransaction,
            CommandResultBundleInterface commandResultBundle,
            SearchOptions searchOptions) throws VerticalException {

        String commandKind = getSubCommandKind(commandResultBundle.getCommandResult());

        // Compared case-insensitively, so alarmquitcommand also matches; a null kind matches
        // nothing and falls through to the base handling.
        for (String commandType : USE_TOP_LEVEL_RESPONSE) {
            if (commandType.equalsIgnoreCase(commandKind)) {
                VerticalUtils.populateConversationTransaction(conversationTransaction, commandResultBundle);
                conversationTransaction.setCard(
                        AlarmEmptyNoCard.newInstance(commandResultBundle.getCommandResult(), commandKind));
                // Returning here skips the base handling for these kinds.
                return;
            }
        }

        super.handleConversationTransaction(conversationTransaction, commandResultBundle, searchOptions);
    }
}
