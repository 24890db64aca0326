package com.landarix.android.vertical.common;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultNative;

/**
 * An abstract version of VerticalFactoryAbs with helpers for reading native data
 * and the sub command kind of a command result.
 * <p/>
 * Extending classes only need to override {@link #getCommandKind()} and {@link #createCardFragment(CommandResultNative)}
 */
public abstract class VerticalFactoryCommandKind extends VerticalFactoryAbs {


    public static JsonNode getNativeDataSafe(CommandResultNative commandResultNative) throws ParseException {
        JsonNode nativeData = commandResultNative.getNativeData();
        // The native data is read a second time for the return value.
        if (nativeData != null) {
            return commandResultNative.getNativeData();
        } else {
            throw new ParseException("No native data!");
        }
    }

    protected String getSubCommandKind(CommandResultNative commandResultNative) throws VerticalException {
        String subCommandKind = commandResultNative.getSubCommandKind();
        if (subCommandKind != null) {
            return subCommandKind;
        } else {
            // The message includes the command kind, which is still available when the sub command
            // kind is null.
            throw new VerticalException("Unable to fetch sub command kind: " + commandResultNative.getCommandKind());
        }
    }
    public abstract String getCommandKind();
}
