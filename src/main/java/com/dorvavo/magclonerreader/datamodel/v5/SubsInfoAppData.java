/*
 * Parcelable subscription offer, read from the server and passed between screens. The issue count,
 * the label shown for the offer and the price strings are all derived from a few raw fields, and
 * the auto-renew flag decides how each one is computed. isCreditSub drives both getNumberOfIssues
 * and getName. The price is kept as a double and turned into text or micros through BigDecimal.
 * writeToParcel and the parcel constructor must keep the declaration order.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.azure.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One subscription offer of a title. An auto-renewable runs for NumberOfMonths and may start with
 * a free trial; a credit subscription is not renewed and buys NumberOfIssues issues. Price is in
 * the currency given by CurrencyCode / CurrencySymbol. Field names mirror the server JSON; the
 * parcel order is the declaration order.
 */
public class SubsInfoAppData implements Parcelable {
    private int SubscriptionId;
    private String InAppPurchaseString;
    private boolean IsAutorenewable;
    private int NumberOfMonths;
    private int NumberOfIssues;
    private int TrialLengthDays;
    private double Price;
    private String CurrencyCode;
    private String CurrencySymbol;

    public int getSubscriptionId() {
        return SubscriptionId;
    }

    public String getInAppPurchaseString() {
        return InAppPurchaseString;
    }

    public boolean isAutorenewable() {
        return IsAutorenewable;
    }

    /**
     * A non-renewable offer with no issues is not a credit subscription, so everywhere below it is
     * treated by its months, just like a timed offer.
     */
    public boolean isCreditSub() {
        return !IsAutorenewable && NumberOfIssues > 0;
    }

    /**
     * Only an auto-renewable with a trial length has a free trial.
     */
    public boolean hasFreeTrial() {
        // A trial length on a non-renewable offer is ignored here.
        return IsAutorenewable && TrialLengthDays > 0;
    }

    public int getTrialLengthDays() {
        return TrialLengthDays;
    }

    public int getNumberOfMonths() {
        return NumberOfMonths;
    }

    /**
     * A credit subscription has its own issue count; otherwise it is the issues published over the
     * subscription's months at the given yearly frequency, e.g. 6 months at 12 a year gives 6.
     */
    public int getNumberOfIssues(int frequency) {
        // A credit subscription returns its own count whatever the frequency, so a frequency of 0
        // still gives credit offers their issues.
        if (isCreditSub()) {
            return NumberOfIssues;
        }
        // Integer division drops any fraction: 3 months at 13 a year is 39 / 12, which gives 3.
        // Months times frequency must fit in an int.
        return NumberOfMonths * frequency / 12;
    }

    /**
     * The length shown for the offer, e.g. "12 months" or, for a credit subscription, "6 issues".
     */
    public String getName(Resources resources) {
        if (isCreditSub()) {
            // The count both picks the plural form and fills the number into the text.
            return resources.getQuantityString(R.plurals.subscription_issues, NumberOfIssues, NumberOfIssues);
        }
        return resources.getQuantityString(R.plurals.subscription_months, NumberOfMonths, NumberOfMonths);
    }

    public String getName(Context context) {
        // Convenience overload that delegates to the Resources version.
        return getName(context.getResources());
    }

    /**
     * The price with its currency symbol and two decimals, e.g. "£9.99".
     */
    public String getHumanPrice() {
        // BigDecimal.valueOf goes through Double.toString, so 9.99 stays exactly 9.99 rather than
        // its binary expansion. HALF_UP then makes 4.995 into "5.00", and 10 into "10.00".
        return CurrencySymbol + BigDecimal.valueOf(Price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The price in millionths of the currency unit, e.g. 9.99 gives 9990000.
     */
    public long getPriceAmountMicros() {
        // longValue drops anything below one micro, so 0.0000015 gives 1.
        return BigDecimal.valueOf(Price).movePointRight(6).longValue();
    }

    /**
     * Returns the same value as getCurrencyCode.
     */
    public String getPriceCurrencyCode() {
        return CurrencyCode;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(SubscriptionId);
        dest.writeString(InAppPurchaseString);
        // The boolean is written as one byte, 1 or 0, and the constructor reads any non-zero byte
        // as true.
        dest.writeByte(IsAutorenewable ? (byte) 1 : (byte) 0);
        dest.writeInt(NumberOfMonths);
        dest.writeInt(NumberOfIssues);
        dest.writeInt(TrialLengthDays);
        dest.writeDouble(Price);
        dest.writeString(CurrencyCode);
        dest.writeString(CurrencySymbol);
    }

    /**
     * Reads the fields in writeToParcel's order, which is their declaration order; changing one
     * method without the other shifts every later field.
     */
    protected SubsInfoAppData(Parcel in) {
        SubscriptionId = in.readInt();
        InAppPurchaseString = in.readString();
        IsAutorenewable = in.readByte() != 0;
        NumberOfMonths = in.readInt();
        NumberOfIssues = in.readInt();
        TrialLengthDays = in.readInt();
        Price = in.readDouble();
        CurrencyCode = in.readString();
        CurrencySymbol = in.readString();
    }

    /**
     * Lets offers travel in intents and bundles as SubsInfoAppData.
     */
    public static final Parcelable.Creator<SubsInfoAppData> CREATOR = new Parcelable.Creator<SubsInfoAppData>() {
        @Override
        public SubsInfoAppData createFromParcel(Parcel in) {
            return new SubsInfoAppData(in);
        }

        @Override
        public SubsInfoAppData[] newArray(int size) {
            return new SubsInfoAppData[size];
        }
    };
}
