/*
 * Registers the email vertical with the dynamic-response framework: it names the command kind and
 * the key under which sub-command kinds are found, and maps each sub-command's JSON name to its
 * handler. The handler map is static and filled once when the class loads, so every factory
 * instance returns the same map. Initialization also warms up the shared mapper's reader and
 * writer for ComposeEmail.
 */
package com.landarix.android.vertical.email;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseVerticalFactory;
import com.landarix.android.vertical.email.dynamicresponse.handler.ComposeEmailHandler;
import com.landarix.android.vertical.email.dynamicresponse.handler.DiscardEmailHandler;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.email.ComposeEmail;

import java.util.HashMap;
import java.util.Map;

public class EmailVerticalFactory extends DynamicResponseVerticalFactory {

    /**
     * Pairs each email sub-command with its JSON name; parse returns null for any name that
     * matches no constant.
     */
    static enum EmailCommandKind {
        COMPOSE_EMAIL("ComposeEmailCommand"),
        DISCARD_EMAIL("DiscardEmailCommand"),
        ;

        private final String jsonValue;

        private EmailCommandKind(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public String getJsonValue() {
            return jsonValue;
        }

        public static EmailCommandKind parse(String jsonValue) {
            for (EmailCommandKind e : values()) {
                if (e.getJsonValue().equals(jsonValue)) {
                    return e;
                }
            }
            return null;
        }

        /**
         * Field name under which the sub-command's JSON name is found; getSubCommandKindKey
         * returns it.
         */
        public static String getCommandKind() {
            return "EmailCommandKind";
        }

    }

    public static final String commandKind = "EmailCommand";

    public EmailVerticalFactory() {}

    @Override
    public void initializeAsync() {
        super.initializeAsync();
        // Prepares the mapper for reading and writing ComposeEmail ahead of the first compose
        // command, after base initialization has run.
        HoundMapper.get().readerWarmUp(ComposeEmail.class);
        HoundMapper.get().writerWarmUp(ComposeEmail.class);
    }

    @Override
    public String getSubCommandKindKey() {
        return EmailCommandKind.getCommandKind();
    }

    @Override
    public String getCommandKind() {
        return commandKind;
    }

    /**
     * Keyed by the sub-command JSON names; the same map object is returned to callers, not a copy.
     */
    private final static Map<String, DynamicResponseHandler> dynamicResponseHandlers = new HashMap<String, DynamicResponseHandler>();

    static {
        dynamicResponseHandlers.put(EmailCommandKind.COMPOSE_EMAIL.jsonValue, new ComposeEmailHandler());
        dynamicResponseHandlers.put(EmailCommandKind.DISCARD_EMAIL.jsonValue, new DiscardEmailHandler());
    }

    @Override
    public Map<String, DynamicResponseHandler> getDynamicResponseHandlers() {
        return dynamicResponseHandlers;
    }

}
