/*
 * Sets up the SMS command vertical: initialize fills a static map of dynamic response handlers
 * keyed by sub-command kind, and initializeAsync warms up the mapper's reader and writer for
 * SendSms. When a card is requested, the sub-command kind is read from the command result;
 * "DiscardSMSCommand" gets a DiscardedSmsCard and every other kind is passed to the superclass.
 * The handler map is static, so all instances share it, and it stays empty until initialize runs.
 */
package com.landarix.android.vertical.sms;

import android.app.Application;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseVerticalFactory;
import com.landarix.android.vertical.sms.dynamicresponse.handler.ComposeSmsHandler;
import com.landarix.android.vertical.sms.dynamicresponse.handler.SmsNoNumberHandler;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sms.SendSms;

import java.util.HashMap;
import java.util.Map;

public class SmsVerticalFactory extends DynamicResponseVerticalFactory {
    private static final String COMMAND_KIND = "SMSCommand";
    private static final String SUB_COMMAND_KIND_KEY = "SMSCommandKind";
    /**
     * Filled only by initialize; calling it again replaces the entries under the same keys instead
     * of adding duplicates.
     */
    private static final Map<String, DynamicResponseHandler> dynamicResponseHandlers;

    static {
        dynamicResponseHandlers = new HashMap<>();
    }

    /**
     * Each constant maps to the sub-command key its handler is registered under.
     */
    private enum ActiveDynamicResponseHandlers {
        COMPOSE_SMS("ComposeSMSCommand"),
        SMS_NO_NUMBER("SMSNoNumberCommand");

        private final String handlerKey;

        ActiveDynamicResponseHandlers(String handlerKey) {
            this.handlerKey = handlerKey;
        }

        /**
         * Linear search over the constants; an unknown or null key returns null.
         */
        public static ActiveDynamicResponseHandlers parse(String key) {
            for (ActiveDynamicResponseHandlers item : values()) {
                if (item.handlerKey.equals(key)) {
                    return item;
                }
            }
            return null;
        }
    }

    @Override
    public void initialize(Application application, ComponentsConfig config) {
        super.initialize(application, config);

        for (ActiveDynamicResponseHandlers handler : ActiveDynamicResponseHandlers.values()) {
            // Each handler gets a packed kind made of "SMSCommand" and its own key.
            PackedCommandKind packedCommandKind = PackedCommandKind.compact(COMMAND_KIND, handler.handlerKey);
            switch (handler) {
                case COMPOSE_SMS:
                    dynamicResponseHandlers.put(handler.handlerKey, new ComposeSmsHandler(packedCommandKind));
                    break;
                case SMS_NO_NUMBER:
                    dynamicResponseHandlers.put(handler.handlerKey, new SmsNoNumberHandler(packedCommandKind));
                    break;
            }
        }
    }

    @Override
    public void initializeAsync() {
        super.initializeAsync();
        // Prepares the JSON mapper for SendSms off the main thread.
        HoundMapper.get().readerWarmUp(SendSms.class);
        HoundMapper.get().writerWarmUp(SendSms.class);
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }

    @Override
    public String getSubCommandKindKey() {
        return SUB_COMMAND_KIND_KEY;
    }

    @Override
    public Map<String, DynamicResponseHandler> getDynamicResponseHandlers() {
        return dynamicResponseHandlers;
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultBundleInterface searchResultBundle) throws VerticalException {
        VerticalPage cardFragment;
        String subCommandKind = getSubCommandKind(searchResultBundle.getCommandResult());
        // A switch on a String throws NullPointerException if the sub-command kind is null.
        switch (subCommandKind) {
            case "DiscardSMSCommand":
                PackedCommandKind pack = PackedCommandKind.compact(COMMAND_KIND, subCommandKind);
                cardFragment = DiscardedSmsCard.newInstance(pack);
                break;
            // All kinds other than the discard command, including the compose and no-number kinds,
            // are handled by the superclass.
            default:
                PackedCommandKind packedCommandKind = PackedCommandKind.compact(COMMAND_KIND, subCommandKind);
                packedCommandKind.stuff(searchResultBundle.getCommandResult().getCommandHints());
                cardFragment = super.createCardFragment(searchResultBundle);
                break;
        }
        return cardFragment;
    }
}
