/*
 * Turns a price string as shown to the user into an exact BigDecimal amount, using the locale's
 * grouping and decimal separators.
 */
package com.dorvavo.magclonerbase.purchasing;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Helpers for store prices.
 */
public class PurchasingTools {

    /**
     * Reads the amount of a price shown to the user, e.g. "£1.99" or "1,99 €", in the locale's
     * number format; the currency symbol and spaces are dropped first.
     */
    public static BigDecimal parse(final String amount, final Locale locale) throws ParseException {
        final NumberFormat format = NumberFormat.getNumberInstance(locale);
        // Parsing to BigDecimal keeps the exact decimal value without rounding it through a
        // double. The cast on return relies on this.
        if (format instanceof DecimalFormat) {
            ((DecimalFormat) format).setParseBigDecimal(true);
        }
        // Every character except digits, dots and commas is removed, so "1,99 €" becomes "1,99",
        // which a French locale reads as 1.99.
        return (BigDecimal) format.parse(amount.replaceAll("[^\\d.,]", ""));
    }
}
