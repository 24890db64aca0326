/*
 * Turns a currency-converter command result into a card page. createCardFragment parses the
 * command's native data into a CurrencyConverter with the shared mapper and passes it to
 * CurrencyConverterCard.newInstance. getCommandKind reports the kind string that this factory
 * handles.
 */
package com.landarix.android.vertical.currency;

import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.currency.CurrencyConverter;
import com.landarix.core.model.sdk.CommandResultNative;

public class CurrencyVerticalFactory extends VerticalFactoryCommandKind {

    public static final String COMMAND_KIND = "CurrencyConverterCommand";

    @Override
    protected VerticalPage createCardFragment(final CommandResultNative cmd)
            throws VerticalException {
        final CurrencyConverter currency;
        try {
            currency = HoundMapper.get().read(cmd.getNativeData(),
                    CurrencyConverter.class);
        } catch (ParseException e) {
            // A parse failure becomes a VerticalException, so callers deal with one checked type
            // and no card is created.
            throw new VerticalException(e);
        }
        return CurrencyConverterCard.newInstance(currency);
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }
}
