/*
 * Builds an error card from a native result. It reads the error type, falling back to the
 * ErrorType entry of the ErrorData extra field, and picks a card for missing location, calendar or
 * contacts. Each card receives the expected command kind from ErrorData and the error's JSON
 * value.
 */
package com.landarix.android.appcommon.command;

import com.fasterxml.jackson.core.type.TypeReference;
import com.landarix.android.appcommon.fragment.error.MissingLocationCard;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.two.resolver.appnative.calendar.legacy.MissingDefaultCalendarCard;
import com.landarix.android.vertical.common.VerticalFactoryAbs;
import com.landarix.android.vertical.phone.MissingContactsCard;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultNative;

import java.util.HashMap;
import java.util.Map;

public class ErrorVerticalFactory extends VerticalFactoryAbs {
    private static final String ERROR_TYPE_ATTR_NAME = "ErrorType";
    private static final String ERROR_DATA_ATTR_NAME = "ErrorData";

    @Override
    protected VerticalPage createCardFragment(CommandResultNative cr) throws VerticalException {
        // The result's own error type takes precedence; ErrorData is parsed only when that type is
        // null.
        String daText = cr.getErrorType();
        if (daText == null) {
            Map<String, String> errorDescription = getErrorMap(cr);
            daText = errorDescription.get(ERROR_TYPE_ATTR_NAME).toString();
        }

        final ErrorType error = ErrorType.parse(daText);
        // An unparseable type raises VerticalNotFoundException, which CommandResultProcessor keeps
        // as a not-found error when it wraps it.
        if (error == null) {
            throw new VerticalNotFoundException("Unknown ErrorType: " + daText);
        }

        String command = getExpectedCommandKind(cr);

        switch (error) {
            case MISSING_LOCATION:
                return MissingLocationCard.newInstance(command, error.getJsonValue());
            case MISSING_CALENDAR:
                return MissingDefaultCalendarCard.newInstance(command, error.getJsonValue());
            case MISSING_CONTACTS:
                return MissingContactsCard.newInstance(command, error.getJsonValue());
            default:
                // This should never happen!  If it does, we are in trouble!
                throw new RuntimeException("This should never happen");
        }
    }

    private String getExpectedCommandKind(CommandResultNative cr) {
        Map<String, String> map = getErrorMap(cr);
        String command = map.get("ExpectedCommandKind");
        // A placeholder string stands in when ErrorData has no ExpectedCommandKind, so the card
        // gets a non-null command.
        return (command == null ? "<ExpectedCommandKindNotFound>" : command);
    }

    /**
     * Uses Jackson's convertValue to turn the ErrorData value into a String-to-String map. It runs
     * again on each call, so a null error type means ErrorData is converted twice.
     */
    private Map<String, String> getErrorMap(CommandResultNative cr) {
        Object dv = cr.getExtraFields().get(ERROR_DATA_ATTR_NAME);
        TypeReference<HashMap<String, String>> type = new TypeReference<HashMap<String, String>>() {
        };
        return HoundMapper.get().getObjectMapper().convertValue(dv, type);
    }
}
