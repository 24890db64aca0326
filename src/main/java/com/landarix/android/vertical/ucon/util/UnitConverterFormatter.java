/*
 * Turns a MeasuredAmount into display text: the value rounded to a given number of decimals,
 * joined with a unit name through the ucon_measured_format string resource. The singular name is
 * chosen only when the value parses to exactly 1 as a double, and the plural otherwise. The
 * abbreviated variant uses the abbreviation when it is non-empty.
 */
package com.landarix.android.vertical.ucon.util;

import android.content.res.Resources;

import com.landarix.android.R;
import com.landarix.core.model.ucon.MeasuredAmount;
import com.landarix.java.utils.Strings;

import java.math.BigDecimal;

public class UnitConverterFormatter {

    public static String toNicelyFormattedNumber(final MeasuredAmount mA, final int allowedDecimals) {
        // BigDecimal.equals also compares scale, so only a value written as "0" takes this
        // shortcut, while "0.00" goes through rounding.
        if (new BigDecimal(mA.getValue()).equals(BigDecimal.ZERO)) {
            return "0";
        }
        // Example: "2.345" with 2 decimals rounds half up to 2.35 and prints "2.35". "1.500" with
        // 3 decimals prints "1.5" once trailing zeros are stripped.
        return new BigDecimal(mA.getValue()).setScale(allowedDecimals, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String toFormatString(final MeasuredAmount mA, final Resources resources, final int allowedDecimals) {
        if (Double.valueOf(mA.getValue()) == 1d) {
            return resources.getString(
                    R.string.ucon_measured_format,
                    toNicelyFormattedNumber(mA, allowedDecimals),
                    mA.getSingularName()
            );
        } else {
            return resources.getString(
                    R.string.ucon_measured_format,
                    toNicelyFormattedNumber(mA, allowedDecimals),
                    mA.getPluralName()
            );
        }
    }

    public static String toAbbrFormatString(final MeasuredAmount mA, final Resources resources, final int allowedDecimals) {
        if (Double.valueOf(mA.getValue()) == 1d) {
            return resources.getString(
                    R.string.ucon_measured_format,
                    toNicelyFormattedNumber(mA, allowedDecimals),
                    Strings.isNullOrEmpty(mA.getAbbreviatedName())
                        ? mA.getSingularName()
                        : mA.getAbbreviatedName()
            );
        } else {
            return resources.getString(
                    R.string.ucon_measured_format,
                    toNicelyFormattedNumber(mA, allowedDecimals),
                    Strings.isNullOrEmpty(mA.getAbbreviatedName())
                        ? mA.getPluralName()
                        : mA.getAbbreviatedName()
            );
        }
    }

}
