/*
 * Registers a handler for each phone sub-command and turns phone command results into card pages.
 * initialize fills a static map from sub-command name to handler, and getDynamicResponseHandlers
 * and getSubCommandKindKey expose that map and its key. Until initialize has run, the map is
 * empty. createCardFragment builds the "ShowContact" card itself from native data and passes every
 * other kind to the base class. Each handler offers one result case whose createCardFragment
 * builds a card. The call and dial handlers also load the action response and any additional
 * information into a PackedCommandKind, which RvCallDialCard receives. PhoneCommandKind maps one
 * or more JSON names onto each kind.
 */
package com.landarix.android.vertical.phone;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionSucceededResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseVerticalFactory;
import com.landarix.android.vertical.common.dynamicresponse.RequiredFeaturesSupportedResult;
import com.landarix.android.vertical.phone.util.PhoneUtil;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.phone.CallExactContact;
import com.landarix.core.model.phone.CallNumber;
import com.landarix.core.model.phone.NoPhoneNumber;
import com.landarix.core.model.phone.ShowContact;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneVerticalFactory extends DynamicResponseVerticalFactory {
    /**
     * Command kind returned by getCommandKind and paired with each call/dial sub-command name when
     * the PackedCommandKind objects are built in initialize.
     */
    static final String commandKind = "PhoneCommand";
    /**
     * Key name for the sub-command kind, returned by both getSubCommandKindKey and
     * PhoneCommandKind.getCommandKind.
     */
    private static final String subCommandKindKey = "PhoneCommandKind";
    /**
     * Static, so every instance of this factory shares one map. Keys are sub-command names, so a
     * repeated initialize replaces entries rather than adding duplicates.
     */
    private static final Map<String, DynamicResponseHandler> subCommandHandlers = new HashMap<>();

    @Override
    public void initialize(Application application, ComponentsConfig componentsConfig) {
        // Base setup runs before the phone-specific setup below.
        super.initialize(application, componentsConfig);

        // init PhoneUtil with Application context
        PhoneUtil.init(application);

        // populate sub-command dynamic response handlers
        subCommandHandlers.put("CallNumber", new CallDialNumberDynamicResponseHandler(PackedCommandKind.compact(commandKind, "CallNumber")));
        // Call and Dial variants share a handler class and differ only in their pack. For example,
        // this entry holds compact("PhoneCommand", "DialNumber"), and RvCallDialCard reports that
        // pair as its content types.
        subCommandHandlers.put("DialNumber", new CallDialNumberDynamicResponseHandler(PackedCommandKind.compact(commandKind, "DialNumber")));
        subCommandHandlers.put("CallExactContact", new CallDialContactDynamicResponseHandler(PackedCommandKind.compact(commandKind, "CallExactContact")));
        subCommandHandlers.put("DialExactContact", new CallDialContactDynamicResponseHandler(PackedCommandKind.compact(commandKind, "DialExactContact")));
        // The handlers from here on take no pack, and their cards get no copy of the action
        // response.
        subCommandHandlers.put("CallLocalBusiness", new CallLocalBusinessDynamicResponseHandler());
        subCommandHandlers.put("ShowCallHistory", new ShowCallHistoryDynamicResponseHandler());
        subCommandHandlers.put("ShowContacts", new ShowContactsDynamicResponseHandler());
        // NoPhoneNumber is the only handler whose case is a required-features case rather than an
        // action-succeeded case.
        subCommandHandlers.put("NoPhoneNumber", new NoPhoneNumberDynamicResponseHandler());
    }

    /**
     * Sub-command key
     */
    @Override
    public String getSubCommandKindKey() {
        return subCommandKindKey;
    }

    /**
     * Map of all sub-command handlers
     */
    @Override
    public Map<String, DynamicResponseHandler> getDynamicResponseHandlers() {
        // Returns the shared static map itself, so any change a caller makes is seen by every
        // instance.
        return subCommandHandlers;
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws VerticalException {
        CommandResultInterface commandResult = commandResultBundle.getCommandResult();
        // A switch on a null String throws NullPointerException, so a result with no sub-command
        // kind fails here before reaching the base class.
        final String subCommandKind = commandResult.getSubCommandKind();
        switch (subCommandKind) {
            // "ShowContact" has no entry in the handler map, so its card is built here directly
            // from the native data.
            case "ShowContact":
                try {
                    ShowContact showContact = HoundMapper.get().read(commandResult.getNativeData(), ShowContact.class);
                    return ShowContactCard.newInstance(showContact.getContacts());
                } catch (ParseException e) {
                    // Wraps the parse failure so that callers only see VerticalException.
                    throw new VerticalException("Bad JSON, Missing attribute or value", e);
                }
            default:
                // Every kind other than ShowContact goes through the base class.
                return super.createCardFragment(commandResultBundle);
        }
    }

    /**
     * For command PhoneCommand
     */
    enum PhoneCommandKind {
        /**
         * Each constant lists every JSON value that maps to it. Call and dial variants share one
         * constant.
         */
        CALL_NUMBER(new String[]{"CallNumber", "DialNumber"}),
        CALL_EXACT_CONTACT(new String[]{"CallExactContact", "DialExactContact"}),
        CALL_LOCAL_BUSINESS("CallLocalBusiness"),
        CALL_ONE_CONTACT_NUMBER_AMBIGUOUS(new String[]{"CallOneContactNumberAmbiguous", "DialOneContactNumberAmbiguous"}),
        CALL_WHICH_CONTACT_NUMBER_AMBIGUOUS(new String[]{"CallWhichContactAmbiguous", "DialWhichContactAmbiguous"}),
        SHOW_CALL_HISTORY("ShowCallHistory"),
        SHOW_CONTACT("ShowContact"),
        SHOW_CONTACTS("ShowContacts");

        private final String[] jsonValues;
        PhoneCommandKind(String jsonValue) {
            this.jsonValues = new String[]{jsonValue};
        }
        PhoneCommandKind(String[] jsonValues) {
            this.jsonValues = jsonValues;
        }
        public String[] getJsonValues() {
            return jsonValues;
        }

        /**
         * Returns the sub-command key ("PhoneCommandKind"), not the command kind "PhoneCommand".
         */
        public static String getCommandKind() {
            return subCommandKindKey;
        }
        /**
         * Scans every constant and each of its values in declaration order and returns the first
         * match. For example, "DialWhichContactAmbiguous" gives
         * CALL_WHICH_CONTACT_NUMBER_AMBIGUOUS. An unknown or null value gives null.
         */
        public static PhoneCommandKind parse(String jsonValue) {
            for (PhoneCommandKind subCommand : PhoneCommandKind.values()) {
                for (String key : subCommand.jsonValues) {
                    if (key.equals(jsonValue))
                        return subCommand;
                }
            }
            return null;
        }
    }

    @Override
    public String getCommandKind() {
        return commandKind;
    }

    /**
     * Sub-command CallNumber and DialNumber Action Dynamic Response handler.
     */
    private static class CallDialNumberDynamicResponseHandler implements DynamicResponseHandler {
        /**
         * One pack per handler, shared by every card this handler builds; each build loads the
         * current response into the same object.
         */
        private PackedCommandKind commandPack;
        public CallDialNumberDynamicResponseHandler(PackedCommandKind commandPack){
            this.commandPack = commandPack;
        }

        @Override
        public List<DynamicResponseResult> getDynamicResponseCases() {
            final DynamicResponseResult actionSucceededCase = new ClientActionSucceededResult() {
                @Override
                public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
                    DynamicResponse dynamicResponse = commandResultBundle.getCommandResult().getActionSucceedResponse();
                    // Wraps the action response in a one-element list; RvCallDialCard reads
                    // element 0 for its command hints.
                    commandPack.stuff(Collections.singletonList(dynamicResponse));
                    // Additional information is optional. When it is absent, stuffAdditionalInfo
                    // is not called and this path leaves the pack's previous info as it was.
                    if(commandResultBundle.getCommandResult().getAdditionalInformation() != null) {
                        commandPack.stuffAdditionalInfo(
                                HoundMapper.get().readArray(
                                        commandResultBundle.getCommandResult().getAdditionalInformation(),
                                        InformationNugget.class));
                    }
                    return RvCallDialCard.newInstance(constructNativeData(commandResultBundle.getCommandResult()),commandPack);
                }

                // Only the "Number" extra field is read. A missing or non-String value leaves the
                // number unset, and a null extra-fields map throws NullPointerException.
                private CallNumber constructNativeData(CommandResultInterface commandResult) throws ParseException {
                    CallNumber callNumber = new CallNumber();

                    Object numberField = commandResult.getExtraFields().get("Number");
                    if (numberField instanceof String) {
                        callNumber.setNumber((String) numberField);
                    }
                    return callNumber;
                }
            };

            // One case only: this handler builds a card just for the action-succeeded outcome.
            return Collections.singletonList(actionSucceededCase);
        }
    }

    /**
     * Sub-command CallExactContact and DialExactContact Action Dynamic Response handler.
     */
    private static class CallDialContactDynamicResponseHandler implements DynamicResponseHandler {
        private PackedCommandKind commandPack;

        public CallDialContactDynamicResponseHandler(PackedCommandKind commandPack) {
            this.commandPack = commandPack;
        }

        @Override
        public List<DynamicResponseResult> getDynamicResponseCases() {
            final DynamicResponseResult actionSucceededCase = new ClientActionSucceededResult() {
                @Override
                public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
                    DynamicResponse dynamicResponse = commandResultBundle.getCommandResult().getActionSucceedResponse();
                    commandPack.stuff(Collections.singletonList(dynamicResponse));
                    if(commandResultBundle.getCommandResult().getAdditionalInformation() != null) {
                        commandPack.stuffAdditionalInfo(
                                HoundMapper.get().readArray(
                                        commandResultBundle.getCommandResult().getAdditionalInformation(),
                                        InformationNugget.class));
                    }
                    return RvCallDialCard.newInstance(constructNativeData(commandResultBundle.getCommandResult()),commandPack);
                }

                // Builds the model from extra fields rather than native data: "Number" when it is
                // a String, and "Contacts" converted below.
                private CallExactContact constructNativeData(CommandResultInterface commandResult) throws ParseException {
                    CallExactContact callExactContact = new CallExactContact();

                    Object numberField = commandResult.getExtraFields().get("Number");
                    if (numberField instanceof String) {
                        callExactContact.setNumber((String) numberField);
                    }

                    ObjectMapper objectMapper = HoundMapper.get().getObjectMapper();
                    // A collection type built from Contact.class makes Jackson produce Contact
                    // objects. A plain List.class would give maps instead.
                    CollectionType contactListType = objectMapper. getTypeFactory().constructCollectionType(List.class, Contact.class);
                    // If "Contacts" is missing, convertValue receives null and returns null, so
                    // the contact list is null rather than empty.
                    callExactContact.setContacts(
                            (List<Contact>) objectMapper.convertValue(
                                    commandResult.getExtraFields().get("Contacts"),
                                    contactListType));

                    return callExactContact;
                }
            };
            return Collections.singletonList(actionSucceededCase);
        }
    }

    /**
     * Sub-command CallLocalBusiness Action Dynamic Response handler.
     */
    private static class CallLocalBusinessDynamicResponseHandler implements DynamicResponseHandler {
        @Override
        public List<DynamicResponseResult> getDynamicResponseCases() {
            // Only a success handler.
            final DynamicResponseResult actionSucceededCase = new ClientActionSucceededResult() {
                @Override
                public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
                    // Passes the whole command result; the card decides what to read from it.
                    return CallLocalBusinessCard.newInstance(commandResultBundle.getCommandResult());
                }
            };
            return Collections.singletonList(actionSucceededCase);
        }
    }

    /**
     * Sub-command ShowCallHistory Action Dynamic Response handler.
     */
    private static class ShowCallHistoryDynamicResponseHandler implements DynamicResponseHandler {
        @Override
        public List<DynamicResponseResult> getDynamicResponseCases() {
            // Only a success handler.
            final DynamicResponseResult actionSucceededCase = new ClientActionSucceededResult() {
                @Override
                public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
                    return ShowCallHistoryCard.newInstance();
                }
            };
            return Collections.singletonList(actionSucceededCase);
        }
    }

    /**
     * Sub-command ShowContacts Action Dynamic Response handler.
     */
    private static class ShowContactsDynamicResponseHandler implements DynamicResponseHandler {
        @Override
        public List<DynamicResponseResult> getDynamicResponseCases() {
            // Only a success handler.
            final DynamicResponseResult actionSucceededCase = new ClientActionSucceededResult() {
                @Override
                public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
                    return ShowContactsCard.newInstance();
                }
            };
            return Collections.singletonList(actionSucceededCase);
        }
    }

    /**
     * Sub-command NoPhoneNumber Dynamic Response handler.
     */
    private static class NoPhoneNumberDynamicResponseHandler implements DynamicResponseHandler {
        @Override
        public List<DynamicResponseResult> getDynamicResponseCases() {
            // Only a required-features-supported handler.
            final DynamicResponseResult actionSucceededCase = new RequiredFeaturesSupportedResult() {
                @Override
                public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
                    CommandResultInterface commandResult = commandResultBundle.getCommandResult();
                    // Unlike the factory's ShowContact path, a ParseException here is not wrapped;
                    // it propagates from createCardFragment.
                    NoPhoneNumber noPhoneNumber = HoundMapper.get().read(commandResult.getNativeData(), NoPhoneNumber.class);
                    List<Contact> contacts = noPhoneNumber.getContacts();
                    return ShowContactCard.newInstance(contacts);
                }
            };
            return Collections.singletonList(actionSucceededCase);
        }
    }
}
