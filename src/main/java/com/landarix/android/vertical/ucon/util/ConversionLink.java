/*
 * Converts a combined quantity between two groups of measured amounts, such as one length split
 * across several units on each side. convert first sums the source amounts, each counted as its
 * value times its reference-units-per-unit. It then walks the target amounts in comparator order,
 * giving each a whole count and carrying the remainder down, and the last target takes any
 * fraction. Results are written back through setValue.
 */
package com.landarix.android.vertical.ucon.util;

import com.landarix.core.model.ucon.MeasuredAmount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversionLink {

    private static final int SIGNIFICANT_DIGITS = 32;

    private final Set<MeasuredAmount> leftValues;
    private final Set<MeasuredAmount> rightValues;

    /**
     * The sets are copied, but the MeasuredAmount elements are shared, so the setValue calls in
     * convert reach the caller's own objects.
     */
    public ConversionLink(final Set<MeasuredAmount> leftValues,
                          final Set<MeasuredAmount> rightValues) {

        this.leftValues = new HashSet<>(leftValues);
        this.rightValues = new HashSet<>(rightValues);

    }

    public void convertFromLeft() {
        convert(leftValues, rightValues);       // convert from left to right
    }

    public void convertFromRight() {
        convert(rightValues, leftValues);       // convert from right to left
    }

    private void convert(
            final Set<MeasuredAmount> from,
            final Set<MeasuredAmount> to) {

        // A zero or negative total sets every target to "0". A non-numeric value makes the
        // BigDecimal constructor throw NumberFormatException.
        BigDecimal inputQuantity = new BigDecimal("0");
        for (MeasuredAmount mA : from) {
            final BigDecimal quantity = new BigDecimal(mA.getValue());
            final BigDecimal magnitude = new BigDecimal(mA.getReferenceUnitsPerUnit());
            inputQuantity = inputQuantity.add(quantity.multiply(magnitude));
        }

        final List<MeasuredAmount> outputList = new ArrayList<>(to);
        final Comparator<MeasuredAmount> cmp = new OutputUnitComparator();
        Collections.sort(outputList, cmp);
        // Example: targets worth 100 and then 1 reference units, with a total of 150. 150 exceeds
        // 100 and leaves 50, so the first target gets "1" and 50 carries on. 50 divides by 1 with
        // nothing left, so the second target gets "50".
        for (int i = 0; i < outputList.size(); i++) {
            BigDecimal remainder = BigDecimal.ZERO;
            if (inputQuantity.compareTo(BigDecimal.ZERO) > 0) {
                final MeasuredAmount mA = outputList.get(i);
                final BigDecimal expended =
                        new BigDecimal(mA.getReferenceUnitsPerUnit());
                if (inputQuantity.compareTo(expended) > 0) {
                    final BigDecimal mod = inputQuantity.remainder(expended);
                    if (mod.compareTo(BigDecimal.ZERO) > 0) {
                        if (i == (outputList.size() - 1)) {
                            mA.setValue(inputQuantity.divide(expended,
                                SIGNIFICANT_DIGITS, RoundingMode.HALF_UP).toPlainString());
                        } else {
                            mA.setValue(inputQuantity.divideToIntegralValue(expended)
                                .toPlainString());
                            remainder = mod;
                        }
                    } else {
                        mA.setValue(inputQuantity.divideToIntegralValue(expended)
                            .toPlainString());
                    }
                } else {
                    // Reached when the total is at most one target unit. The value becomes a
                    // fraction rounded half up to 32 decimal places, and because remainder stays
                    // zero, every later target gets "0".
                    mA.setValue(inputQuantity.divide(expended,
                        SIGNIFICANT_DIGITS, RoundingMode.HALF_UP).toPlainString());
                }
                inputQuantity = remainder;
            } else {
                outputList.get(i).setValue("0");
            }
        }
    }

    /**
     * Orders targets by ascending getUnitsPerReferenceUnit, which decides the order in which
     * convert fills them.
     */
    final static class OutputUnitComparator implements Comparator<MeasuredAmount> {
        @Override
        public int compare(MeasuredAmount left, MeasuredAmount right) {
            final BigDecimal leftExpenditure = new BigDecimal(left.getUnitsPerReferenceUnit());
            final BigDecimal rightExpenditure = new BigDecimal(right.getUnitsPerReferenceUnit());
            return leftExpenditure.compareTo(rightExpenditure);
        }
    }
}
