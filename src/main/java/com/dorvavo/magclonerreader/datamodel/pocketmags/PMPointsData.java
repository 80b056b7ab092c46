/*
 * Points entry with no constructor or setters; its values come from deserialisation, which is why
 * the field names match the JSON keys.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

/**
 * A points balance in one currency.
 */
public class PMPointsData {
    private int Amount;
    private String CurrencyCode;

    public int getAmount() {
        return Amount;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }
}
