/*
 * Creates the unit-converter card for command results of the "UnitConverterCommand" kind by
 * passing the command's native data to UnitConverterCard.newInstance. A ParseException is rethrown
 * as a VerticalException with the original cause attached.
 */
package com.landarix.android.vertical.ucon;

import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultNative;

public class UnitConverterVerticalFactory extends VerticalFactoryCommandKind {
    /**
     * Same string that UnitConverterCard returns as its content type.
     */
    final static String COMMAND_KIND = "UnitConverterCommand";

    @Override
    protected VerticalPage createCardFragment(CommandResultNative commandResultNative) throws VerticalException {

        try {
            return UnitConverterCard.newInstance(getNativeDataSafe(commandResultNative));
        } catch (ParseException e) {
            throw new VerticalException("Bad JSON, Missing attribute or value", e);
        }
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }
}
